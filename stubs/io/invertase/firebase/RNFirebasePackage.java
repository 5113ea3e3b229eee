// Stand-in for the package of react-native-firebase; registers nothing here.
package io.invertase.firebase;

public class RNFirebasePackage extends stubs.EmptyReactPackage {
}
