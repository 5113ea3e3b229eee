// Stand-in for the device's native libraries, which the JVM cannot load: under Robolectric,
// SoLoader.init puts SoLoader in its own test mode instead of unpacking them.
package stubs;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, boolean nativeExopackage) {
        SoLoader.setInTestMode();
    }
}
