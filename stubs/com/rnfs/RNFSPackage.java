// Stand-in for the package of react-native-fs; registers nothing here.
package com.rnfs;

public class RNFSPackage extends stubs.EmptyReactPackage {
}
