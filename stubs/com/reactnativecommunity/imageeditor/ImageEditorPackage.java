// Stand-in for the package of @react-native-community/image-editor; registers nothing here.
package com.reactnativecommunity.imageeditor;

public class ImageEditorPackage extends stubs.EmptyReactPackage {
}
