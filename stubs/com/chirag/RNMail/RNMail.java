// Stand-in for the package of react-native-mail; registers nothing here.
package com.chirag.RNMail;

public class RNMail extends stubs.EmptyReactPackage {
}
