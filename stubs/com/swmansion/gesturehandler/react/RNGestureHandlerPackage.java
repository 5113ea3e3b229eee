// Stand-in for the package of react-native-gesture-handler; registers nothing here.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerPackage extends stubs.EmptyReactPackage {
}
