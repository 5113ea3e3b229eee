/*
 * Exposes device and file helpers to JavaScript as the React Native module "ActivityStarter". Each
 * @ReactMethod answers through a Promise rather than a return value. Checks resolve on success and
 * reject otherwise, and the tablet and screen-size queries pass on results from Utils.
 * setCustomNativeProps hands its work to a UI block.
 */
package com.rennotra;

import com.CustomNativeProps;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.library.utilities.AppUtils;
import com.library.utilities.AssetsUtils;
import com.library.utilities.FileUtils;
import com.library.utilities.Utils;

import java.io.File;

public class ActivityStarterModule extends ReactContextBaseJavaModule {

    public ActivityStarterModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, and isKindle also uses it as the
        // rejection code.
        return "ActivityStarter";
    }

    @ReactMethod
    public void startNewsmemory(ReadableMap config, Promise promise) {
        // Always rejects, as does closeNativeNewsMemory below, so JavaScript callers must handle
        // the rejection.
        promise.reject(new NullPointerException("NewsMemory not found"));
    }

    @ReactMethod
    public void closeNativeNewsMemory(Promise promise) {
        promise.reject(new NullPointerException("NewsMemory not found"));
    }

    @ReactMethod
    public void isGooglePlayServiceAvailable(Promise promise) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getReactApplicationContext());
        switch (result) {
            case ConnectionResult.SUCCESS:
            case ConnectionResult.SERVICE_UPDATING:
                promise.resolve("google play service available");
                break;
            case ConnectionResult.SERVICE_INVALID:
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_DISABLED:
                promise.reject(new Exception("Missing google play service"));
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                promise.reject(new Exception("Must update google play service"));
                break;
        }
    }

    @ReactMethod
    public void isKindle(Promise promise) {
        if (AppUtils.isKindle()) {
            promise.resolve("Is kindle");
        } else {
            // A non-matching device is reported as a rejection, not as a false result, so callers
            // branch in their catch handler.
            promise.reject(getName(), "Is not kindle");
        }
    }

    @ReactMethod
    public void isTablet(Promise promise) {
        promise.resolve(Utils.isTablet(getReactApplicationContext()));
    }

    @ReactMethod
    public void isTabletTenInches(Promise promise) {
        promise.resolve(Utils.isTenInchTablet(getReactApplicationContext()));
    }

    @ReactMethod
    public void getInches(Promise promise) {
        promise.resolve(Utils.getScreenDiagonalInches(getCurrentActivity()));
    }

    @ReactMethod
    public void setCustomNativeProps(ReadableMap map, Promise promise) {
        // Queued on the UIManagerModule so that CustomNativeProps runs with the UI operations.
        // This method does not settle the promise; it is handed over together with the map.
        getReactApplicationContext().getNativeModule(UIManagerModule.class).addUIBlock(new CustomNativeProps(map, promise));
    }

    @ReactMethod
    public void assetsCopy(String file, String outDir, Promise promise) {
        try {
            // The target path is outDir, then a separator, then file; for example, "fonts" under
            // "/data/out" checks "/data/out/fonts". An existing path skips the copy and still
            // resolves "done".
            if (!FileUtils.exists(outDir + File.separator + file)) {
                AssetsUtils.copyFileOrDir(getReactApplicationContext(), file, outDir);
            }
            promise.resolve("done");
        } catch (Exception e) {
            // Removes whatever part of the copy was written, so that a later call doesn't find the
            // path and skip the copy.
            FileUtils.deleteFolder(outDir + File.separator + file);
            e.printStackTrace();
            promise.reject(e);
        }
    }

}
