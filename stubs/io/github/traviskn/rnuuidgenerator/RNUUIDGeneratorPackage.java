// Stand-in for the package of react-native-uuid-generator; registers nothing here.
package io.github.traviskn.rnuuidgenerator;

public class RNUUIDGeneratorPackage extends stubs.EmptyReactPackage {
}
