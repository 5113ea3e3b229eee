// Stand-in for react-native-splash-screen: shows a plain full-screen splash over the activity.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public class SplashScreen {

    public static void show(Activity activity, String unused) {
        new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
