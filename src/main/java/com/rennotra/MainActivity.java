/*
 * Hosts the React Native screen and keeps it in step with the app's locale and with broadcasts.
 * attachBaseContext applies UtilsLang's locale before creation. onCreate sets right-to-left layout
 * when needed and registers a NewsMemoryReceiver that stays registered until onDestroy.
 * Configuration changes are re-broadcast under the action "onConfigurationChanged".
 */
package com.rennotra;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.lorsavan.UtilsLang;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

    private NewsMemoryReceiver newsMemoryReceiver;

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "RennoTra";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.show(this, "");
        if (UtilsLang.isRTL(this)) {
            // This runs before super.onCreate, which is where the React content is set up.
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        super.onCreate(savedInstanceState);
        newsMemoryReceiver = new NewsMemoryReceiver(getReactInstanceManager());
        registerReceiver(newsMemoryReceiver, getBroadcastFilter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only assigned once onCreate has run, so the null check avoids
        // unregistering a receiver that was never registered.
        if (newsMemoryReceiver != null) {
            unregisterReceiver(newsMemoryReceiver);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(UtilsLang.changeLang(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The resources' configuration is brought up to date before super and the broadcast, so
        // both see the new values.
        getResources().getConfiguration().updateFrom(newConfig); // update the configuration first

        super.onConfigurationChanged(newConfig);

        Intent intent = new Intent("onConfigurationChanged");
        intent.putExtra("newConfig", newConfig);
        sendBroadcast(intent);
    }

    /**
     * Returns the instance of the {@link ReactActivityDelegate}.
     */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MainActivityDelegate(this, getMainComponentName());
    }

    private IntentFilter getBroadcastFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rennotra.newsmemory.onnewintent");
        return filter;
    }
}
