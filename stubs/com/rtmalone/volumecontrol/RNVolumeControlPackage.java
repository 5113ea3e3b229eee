// Stand-in for the package of react-native-volume-control; registers nothing here.
package com.rtmalone.volumecontrol;

public class RNVolumeControlPackage extends stubs.EmptyReactPackage {
}
