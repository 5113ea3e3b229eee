// Stand-in for the package of react-native-android-open-settings; registers nothing here.
package com.levelasquez.androidopensettings;

public class AndroidOpenSettingsPackage extends stubs.EmptyReactPackage {
}
