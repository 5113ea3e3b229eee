/*
 * Starts the process-wide pieces the app needs before any activity: the React Native host, the
 * locale, right-to-left support and the native library loader. The host builds its package list
 * from the autolinked PackageList plus manually added packages, and loads JavaScript from the
 * "index" module with developer support off. onCreate applies the locale chosen by UtilsLang to
 * the JVM default and to the application resources; MainActivity applies it again to its own
 * context in attachBaseContext. The class also supplies the share library's file provider
 * authority.
 */
package com.rennotra;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cl.json.ShareApplication;

import com.brentvatne.react.ReactVideoPackage;
import com.chirag.RNMail.RNMail;
import com.lorsavan.UtilsLang;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.soloader.SoLoader;
import com.github.amarcruz.rntextsize.RNTextSizePackage;
import com.idehub.GoogleAnalyticsBridge.GoogleAnalyticsBridgePackage;
import com.krazylabs.OpenAppSettingsPackage;
import com.levelasquez.androidopensettings.AndroidOpenSettingsPackage;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.reactnativecommunity.imageeditor.ImageEditorPackage;
import com.rnfs.RNFSPackage;
import com.rtmalone.volumecontrol.RNVolumeControlPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;

import io.github.traviskn.rnuuidgenerator.RNUUIDGeneratorPackage;
import io.invertase.firebase.RNFirebasePackage;
import io.invertase.firebase.admob.RNFirebaseAdMobPackage;
import io.invertase.firebase.analytics.RNFirebaseAnalyticsPackage;
import io.invertase.firebase.fabric.crashlytics.RNFirebaseCrashlyticsPackage;
import io.invertase.firebase.messaging.RNFirebaseMessagingPackage;
import io.invertase.firebase.notifications.RNFirebaseNotificationsPackage;

import java.util.List;
import java.util.Locale;

import net.no_mad.tts.TextToSpeechPackage;

import org.pgsqlite.SQLitePluginPackage;

public class MainApplication extends MultiDexApplication implements ShareApplication, ReactApplication {

    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    // With developer support off, the bundle is loaded from the packaged assets
                    // and the dev menu is absent.
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {

                    // Starts from the autolinked packages and appends the rest, ending with
                    // ActivityStarterReactPackage.
                    List<ReactPackage> packages = new PackageList(this).getPackages();

                    packages.add(new RNVolumeControlPackage());
                    packages.add(new AndroidOpenSettingsPackage());
                    packages.add(new ImageEditorPackage());
                    packages.add(new OpenAppSettingsPackage());
                    packages.add(new RNMail());
                    packages.add(new RNUUIDGeneratorPackage());
                    packages.add(new RNTextSizePackage());
                    packages.add(new TextToSpeechPackage());
                    packages.add(new GoogleAnalyticsBridgePackage());
                    packages.add(new RNFirebasePackage());
                    packages.add(new RNFirebaseAnalyticsPackage());
                    packages.add(new RNFirebaseAdMobPackage());
                    packages.add(new RNFirebaseMessagingPackage());
                    packages.add(new RNFirebaseNotificationsPackage());
                    packages.add(new RNFirebaseCrashlyticsPackage());
                    packages.add(new RNGestureHandlerPackage());
                    packages.add(new RNFSPackage());
                    packages.add(new ReactNativeConfigPackage());
                    packages.add(new SQLitePluginPackage());
                    packages.add(new ReactVideoPackage());
                    packages.add(new VectorIconsPackage());
                    packages.add(new ActivityStarterReactPackage());

                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    // Entry file of the JavaScript bundle, resolved as index.js.
                    return "index";
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        // Installs the secondary dex files before super.onCreate, so classes in them can load
        // during the rest of startup.
        MultiDex.install(this);
        super.onCreate();

        // Web content can be inspected from a computer only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // This is the same lookup MainActivity uses through changeLang, so the application and
        // activity resources get the same locale.
        Locale locale = UtilsLang.getLanguage(this);

        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.setLocale(locale);

        // Android N and later read locales from the LocaleList, so it is set there as well as
        // through setLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        }

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Lets React Native mirror layouts when the locale reads right to left; MainActivity sets
        // the window direction itself via UtilsLang.isRTL.
        I18nUtil.getInstance().allowRTL(this, true);

        // Loads the native libraries React Native needs; the false argument turns off native
        // exopackage loading.
        SoLoader.init(this, false);
    }

    private static void logUncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
    }

    private static void initializeFlipper(Context context) {

    }

    @Override
    public String getFileProviderAuthority() {
        // This must equal the authority of the FileProvider declared for the app, since the share
        // library builds content URIs with it.
        return "com.example.newsreader.android.provider";
    }
}
