// Stand-in for the package of react-native-firebase (analytics); registers nothing here.
package io.invertase.firebase.analytics;

public class RNFirebaseAnalyticsPackage extends stubs.EmptyReactPackage {
}
