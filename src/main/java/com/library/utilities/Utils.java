/*
 * Sorts the device screen by the configuration's size bucket and works out its physical diagonal
 * from the display metrics.
 */
package com.library.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class Utils {

    /**
     * Large and extra large screens are tablets.
     */
    public static boolean isTablet(Context context) {
        return screenSize(context) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTenInchTablet(Context context) {
        return screenSize(context) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static double getScreenDiagonalInches(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Each side in inches is pixels over that axis's physical dots per inch, so 720 px at 320
        // xdpi is 2.25 in, and the diagonal is the hypotenuse of the two sides.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /**
     * Masks screenLayout down to its size bits, whose constants rise from small to extra large, so
     * the >= tests above also count an extra-large screen as a tablet.
     */
    private static int screenSize(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
