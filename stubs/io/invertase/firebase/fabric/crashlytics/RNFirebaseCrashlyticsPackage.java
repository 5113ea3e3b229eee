// Stand-in for the package of react-native-firebase (Crashlytics); registers nothing here.
package io.invertase.firebase.fabric.crashlytics;

public class RNFirebaseCrashlyticsPackage extends stubs.EmptyReactPackage {
}
