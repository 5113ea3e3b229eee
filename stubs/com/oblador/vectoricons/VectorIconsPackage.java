// Stand-in for the package of react-native-vector-icons; registers nothing here.
package com.oblador.vectoricons;

public class VectorIconsPackage extends stubs.EmptyReactPackage {
}
