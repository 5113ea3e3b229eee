// Stand-in for the package of react-native-text-size; registers nothing here.
package com.github.amarcruz.rntextsize;

public class RNTextSizePackage extends stubs.EmptyReactPackage {
}
