// Stand-in for the package of react-native-firebase (notifications); registers nothing here.
package io.invertase.firebase.notifications;

public class RNFirebaseNotificationsPackage extends stubs.EmptyReactPackage {
}
