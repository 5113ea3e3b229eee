// Stand-in for the package of react-native-config; registers nothing here.
package com.lugg.ReactNativeConfig;

public class ReactNativeConfigPackage extends stubs.EmptyReactPackage {
}
