package com;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.UIBlock;

/**
 * Applies the map's "props" to the native view whose React tag is the map's "tag", through that
 * view's manager, then settles the promise.
 */
public class CustomNativeProps implements UIBlock {

    private final ReadableMap map;
    private final Promise promise;

    public CustomNativeProps(ReadableMap map, Promise promise) {
        this.map = map;
        this.promise = promise;
    }

    @Override
    public void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
        try {
            int tag = map.getInt("tag");
            nativeViewHierarchyManager.resolveViewManager(tag).updateProperties(
                    nativeViewHierarchyManager.resolveView(tag), new ReactStylesDiffMap(map.getMap("props")));
            promise.resolve(null);
        } catch (Exception e) {
            promise.reject(e);
        }
    }
}
