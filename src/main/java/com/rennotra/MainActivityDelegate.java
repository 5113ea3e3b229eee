/*
 * Passes the activity and its main component name unchanged to React Native's default activity
 * delegate.
 */
package com.rennotra;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivityDelegate extends ReactActivityDelegate {

    public MainActivityDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}
