/*
 * Checks what MainApplication sets up when Robolectric creates it as the test application: WebView
 * debugging, the app locale, right-to-left support and the React Native host's packages. The
 * host's non-public methods are reached through reflection. The shadow WebView records the
 * debugging flag, so that assertion relies on the application having started before the test runs.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.library.utilities.StringUtils;
import com.lorsavan.UtilsLang;

import android.app.Application;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainApplicationTest.ShadowDebugWebView.class)
public class MainApplicationTest {

    /** Keeps what the start sets for WebView debugging. */
    @Implements(WebView.class)
    public static class ShadowDebugWebView extends ShadowWebView {
        /**
         * Boxed so that null means the setter was never called.
         */
        static Boolean debugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startSetsTheAppLocaleAndAllowsRtl() {
        // FALSE means the start turned debugging off, not that it skipped the call.
        assertEquals(Boolean.FALSE, ShadowDebugWebView.debugging);
        Locale locale = UtilsLang.getLanguage(app);
        // The chosen locale must be both the JVM default and the first locale of the app's
        // resources.
        assertEquals(locale, Locale.getDefault());
        assertEquals(locale, app.getResources().getConfiguration().getLocales().get(0));
        // React Native's I18nUtil keeps its allowRTL flag in this preferences file.
        assertTrue(app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0)
                .getBoolean("RCTI18nUtil_allowRTL", false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hostHandsReactNativeThePackages() throws Exception {
        ReactNativeHost host = ((ReactApplication) app).getReactNativeHost();
        assertFalse(host.getUseDeveloperSupport());
        assertEquals("index", call(host, "getJSMainModuleName"));

        List<ReactPackage> packages = (List<ReactPackage>) call(host, "getPackages");
        // There are 23 packages: React Native's main package first, ActivityStarter's package
        // last, and 21 others between them.
        assertEquals(23, packages.size());
        assertTrue(packages.get(0) instanceof MainReactPackage);
        ReactPackage last = packages.get(22);
        assertTrue(last instanceof ActivityStarterReactPackage);
        // That package's single module is exposed to JavaScript under the name "ActivityStarter".
        assertEquals("ActivityStarter", last.createNativeModules(new ReactApplicationContext(app)).get(0).getName());
        assertTrue(last.createViewManagers(new ReactApplicationContext(app)).isEmpty());
    }

    /**
     * Calls a no-argument ReactNativeHost method by reflection, opening access first because these
     * methods are not public.
     */
    private static Object call(ReactNativeHost host, String name) throws Exception {
        Method method = ReactNativeHost.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(host);
    }

    /** With no language setting, English is picked by the default country's English name. */
    @Test
    public void languageFollowsTheDefaultCountryAndIsNotRtl() {
        // Australia and the UK keep their own English locale, while Canada falls back to US
        // English.
        Locale.setDefault(new Locale("en", "AU"));
        assertEquals(new Locale("en", "AU"), UtilsLang.getLanguage(app));
        Locale.setDefault(Locale.UK);
        assertEquals(Locale.UK, UtilsLang.getLanguage(app));
        Locale.setDefault(Locale.CANADA);
        assertEquals(Locale.US, UtilsLang.getLanguage(app));
        // With an English locale in effect, the app reads left to right.
        assertFalse(UtilsLang.isRTL(app));

        // The text "null" counts as empty, as does a real null; "en" does not.
        assertTrue(StringUtils.isStringNullOrEmpty("null"));
        assertTrue(StringUtils.isStringNullOrEmpty(null));
        assertFalse(StringUtils.isStringNullOrEmpty("en"));
    }
}
