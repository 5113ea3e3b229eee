// Stand-in for the package of react-native-app-settings; registers nothing here.
package com.krazylabs;

public class OpenAppSettingsPackage extends stubs.EmptyReactPackage {
}
