/*
 * Recognises one device family, either from the fixed application id or from the build
 * manufacturer and model text.
 */
package com.library.utilities;

import android.os.Build;

public class AppUtils {

    public static boolean isKindle() {
        if (getApplicationId().contains("amazon")) {
            return true;
        } else {
            // These checks are case-sensitive: a model qualifies by containing both words or by
            // starting with the prefix.
            return Build.MANUFACTURER.contains("Amazon") ||
                    ((Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire"))
                            || Build.MODEL.startsWith("KF"));
        }
    }

    public static String getApplicationId(){
        return "com.example.newsreader.android";
    }

}
