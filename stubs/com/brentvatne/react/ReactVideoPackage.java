// Stand-in for the package of react-native-video; registers nothing here.
package com.brentvatne.react;

public class ReactVideoPackage extends stubs.EmptyReactPackage {
}
