package com.rennotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.ReactInstanceManager;

/**
 * Hands each NewsMemory new-intent broadcast on to the React instance, as an activity's new
 * intent.
 */
public class NewsMemoryReceiver extends BroadcastReceiver {

    private final ReactInstanceManager reactInstanceManager;

    public NewsMemoryReceiver(ReactInstanceManager reactInstanceManager) {
        this.reactInstanceManager = reactInstanceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        reactInstanceManager.onNewIntent(intent);
    }
}
