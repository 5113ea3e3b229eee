// Stand-in for the package of react-native-tts; registers nothing here.
package net.no_mad.tts;

public class TextToSpeechPackage extends stubs.EmptyReactPackage {
}
