// Stand-in for the package of react-native-google-analytics-bridge; registers nothing here.
package com.idehub.GoogleAnalyticsBridge;

public class GoogleAnalyticsBridgePackage extends stubs.EmptyReactPackage {
}
