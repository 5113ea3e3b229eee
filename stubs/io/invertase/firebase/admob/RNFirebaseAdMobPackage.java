// Stand-in for the package of react-native-firebase (AdMob); registers nothing here.
package io.invertase.firebase.admob;

public class RNFirebaseAdMobPackage extends stubs.EmptyReactPackage {
}
