package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The package list that React Native's autolinking generates. The app autolinks no module, so it
 * holds React Native's main package alone.
 */
public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
