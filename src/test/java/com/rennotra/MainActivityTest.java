/*
 * Robolectric tests that launch MainActivity through its lifecycle and check the splash dialog,
 * the React root, the NewsMemory broadcast relay and the configuration broadcast. The receiver
 * check scans the shadow application's registered receivers, so it holds from setup until the
 * activity is destroyed.
 */
package com.rennotra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());

    /**
     * Both the receiver class and the onnewintent action must match, so another receiver for the
     * same action does not count.
     */
    private boolean receiverRegistered() {
        return app.getRegisteredReceivers().stream().anyMatch(wrapper -> wrapper.broadcastReceiver instanceof NewsMemoryReceiver
                && wrapper.intentFilter.hasAction("com.rennotra.newsmemory.onnewintent"));
    }

    /** Also the README's start command: it launches the screen as the device would. */
    @Test
    public void screenComesUpRelaysNewIntentsAndFinishesOnBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The React root is the first child of the activity's content view.
        ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("MainActivity is up: splash shown " + ShadowDialog.getLatestDialog().isShowing()
                + ", React root for " + root.getJSModuleName());
        assertEquals("RennoTra", root.getJSModuleName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(receiverRegistered());

        // The log is cleared first so that only entries from this delivery can match, and the
        // looper is idled because broadcasts are delivered on it.
        ShadowLog.clear();
        activity.sendBroadcast(new Intent("com.rennotra.newsmemory.onnewintent"));
        shadowOf(getMainLooper()).idle();
        // The React instance took the intent; its JavaScript engine cannot start on the JVM.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Instance detached from instance manager")));

        // A back press leaves the activity finishing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Running the rest of the lifecycle unregisters the receiver, which the last assertion
        // checks.
        controller.pause().stop().destroy();
        assertFalse(receiverRegistered());
    }

    @Test
    public void configurationChangeIsBroadcastWithTheNewConfiguration() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Copies the current configuration so that only the orientation differs.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);

        // The most recent broadcast is the configuration one, carrying the new configuration under
        // "newConfig"; the activity's resources also read landscape afterwards.
        Intent sent = app.getBroadcastIntents().get(app.getBroadcastIntents().size() - 1);
        assertEquals("onConfigurationChanged", sent.getAction());
        Configuration newConfig = sent.getParcelableExtra("newConfig");
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, newConfig.orientation);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, controller.get().getResources().getConfiguration().orientation);
    }
}
