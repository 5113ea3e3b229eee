/*
 * Registers the ActivityStarter native module with React Native through the package interface,
 * which React calls while it builds its instance.
 */
package com.rennotra;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands JavaScript the ActivityStarter module; it adds no views.
 */
public class ActivityStarterReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call makes a new module bound to the given context, inside an immutable one-item
        // list.
        return Collections.singletonList(new ActivityStarterModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
