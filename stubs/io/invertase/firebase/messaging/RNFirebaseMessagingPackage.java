// Stand-in for the package of react-native-firebase (messaging); registers nothing here.
package io.invertase.firebase.messaging;

public class RNFirebaseMessagingPackage extends stubs.EmptyReactPackage {
}
