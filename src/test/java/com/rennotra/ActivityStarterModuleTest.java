/*
 * Robolectric tests that drive ActivityStarterModule's promise-based methods on the JVM, with a
 * RecordingPromise noting how each promise settled. All tests share one recorder, and each
 * assertion reads only the latest settlement, so every call is checked right after it is made. The
 * screen test sets qualifiers and then builds a fresh context and module for each device. The
 * native-props test hosts a real UIManagerModule, whose queued UI blocks run only after view
 * updates are dispatched and the main looper idles.
 */
package com.rennotra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.view.ReactViewManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ActivityStarterModuleTest {

    /**
     * TemporaryFolder gives each test its own empty output directory and removes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityStarterModule module = new ActivityStarterModule(new ReactApplicationContext(app));
    private final RecordingPromise promise = new RecordingPromise();

    @Test
    public void readerCallsReject() {
        // No NewsMemory component exists under the test runner, so both reader calls reject with
        // the same message.
        module.startNewsmemory(new JavaOnlyMap(), promise.promise);
        assertEquals("NewsMemory not found", promise.rejected());
        module.closeNativeNewsMemory(promise.promise);
        assertEquals("NewsMemory not found", promise.rejected());
    }

    @Test
    public void playServicesAreMissingOnThisDevice() {
        // The test device lacks the services, so the availability check rejects.
        module.isGooglePlayServiceAvailable(promise.promise);
        assertEquals("Missing google play service", promise.rejected());
    }

    @Test
    public void kindleIsTheFireHardware() {
        // The default test build's model and manufacturer both fail the check, so it rejects.
        module.isKindle(promise.promise);
        assertEquals("Is not kindle", promise.rejected());
        for (String model : new String[]{"KFTHWI", "Kindle Fire"}) {
            ShadowBuild.setModel(model);
            module.isKindle(promise.promise);
            assertEquals("Is kindle", promise.resolved());
        }
        // The bare model string on its own is not enough, yet setting the manufacturer afterwards
        // resolves even with that model.
        ShadowBuild.setModel("Kindle");
        module.isKindle(promise.promise);
        assertEquals("Is not kindle", promise.rejected());
        ShadowBuild.setManufacturer("Amazon");
        module.isKindle(promise.promise);
        assertEquals("Is kindle", promise.resolved());
    }

    /** Phone, seven-inch and ten-inch tablet: width and height in dp, so inches are dp over 160. */
    @Test
    public void screenSizeFollowsTheDevice() {
        // Each row holds the qualifiers, the expected isTablet result and the expected
        // isTabletTenInches result; the size bucket (normal, large or xlarge) decides both
        // booleans.
        Object[][] devices = {{"w360dp-h640dp-normal-xhdpi", false, false}, {"w600dp-h960dp-large-hdpi", true, false},
                {"w800dp-h1280dp-xlarge-mdpi", true, true}};
        for (Object[] device : devices) {
            String qualifiers = (String) device[0];
            RuntimeEnvironment.setQualifiers(qualifiers);
            ReactApplicationContext context = new ReactApplicationContext(app);
            ActivityStarterModule module = new ActivityStarterModule(context);
            Activity activity = Robolectric.setupActivity(Activity.class);
            // Resuming the context with an activity makes that activity current before the screen
            // queries run.
            context.onHostResume(activity);
            module.isTablet(promise.promise);
            assertEquals(qualifiers, device[1], promise.resolved());
            module.isTabletTenInches(promise.promise);
            assertEquals(qualifiers, device[2], promise.resolved());
            module.getInches(promise.promise);
            // Keeping only digits and hyphens turns "w600dp-h960dp-large-hdpi" into "600-960--",
            // which splits to 600 and 960 once the trailing empty parts are dropped; the
            // hypotenuse, 1132.1 dp, over 160 gives about 7.08 in.
            String[] dp = qualifiers.replaceAll("[^0-9-]", "").split("-");
            double inches = Math.hypot(Integer.parseInt(dp[0]), Integer.parseInt(dp[1])) / 160;
            assertEquals(inches, (Double) promise.resolved(), 0.01);
        }
    }

    @Test
    public void nativePropsLandOnTheTaggedView() {
        // A one-element array lets the anonymous context hand out the UI manager built after it,
        // because the manager's constructor needs the context first.
        UIManagerModule[] uiManager = new UIManagerModule[1];
        ReactApplicationContext context = new ReactApplicationContext(app) {
            @Override
            public <T extends NativeModule> T getNativeModule(Class<T> type) {
                // Every native module lookup returns the UI manager, cast to the requested type.
                return type.cast(uiManager[0]);
            }
        };
        // Only the plain view manager is registered, so "RCTView" can be created and a tag with no
        // view has no manager.
        uiManager[0] = new UIManagerModule(context, Collections.singletonList(new ReactViewManager()), 0);
        // Shadow nodes need the native Yoga library, so the view is mounted by the UI manager's own view
        // hierarchy; dispatching the view updates stands in for the end of a JavaScript batch.
        View[] view = new View[1];
        // The block creates tag 3 in the native hierarchy and keeps its view for the assertions;
        // it runs only when updates are dispatched.
        uiManager[0].addUIBlock(manager -> {
            manager.createView(new ThemedReactContext(context, app), 3, "RCTView", null);
            view[0] = manager.resolveView(3);
        });
        ActivityStarterModule module = new ActivityStarterModule(context);
        // Queued after the mounting block, so the view exists when the props apply; opacity 0.5
        // becomes the view's alpha and testID becomes its tag.
        module.setCustomNativeProps(JavaOnlyMap.of("tag", 3, "props", JavaOnlyMap.of("opacity", 0.5, "testID", "banner")), promise.promise);
        // Dispatching moves the queued blocks to the UI thread, and idling the main looper then
        // runs them in order.
        uiManager[0].getUIImplementation().dispatchViewUpdates(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("resolve", promise.method);
        assertEquals(0.5f, view[0].getAlpha(), 0);
        assertEquals("banner", view[0].getTag());

        // Tag 99 has no view, so resolving its manager throws inside CustomNativeProps and the
        // promise rejects with that exception's message.
        module.setCustomNativeProps(JavaOnlyMap.of("tag", 99, "props", new JavaOnlyMap()), promise.promise);
        uiManager[0].getUIImplementation().dispatchViewUpdates(2);
        shadowOf(getMainLooper()).idle();
        assertEquals("ViewManager for tag 99 could not be found.\n", promise.rejected());
    }

    @Test
    public void assetFolderIsCopiedOnceAndAMissingAssetRejects() throws Exception {
        String outDir = folder.getRoot().getPath();
        // Copies the "articles" asset folder; its index.html and images/logo.txt must match the
        // assets byte for byte.
        module.assetsCopy("articles", outDir, promise.promise);
        assertEquals("done", promise.resolved());
        for (String path : new String[]{"articles/index.html", "articles/images/logo.txt"}) {
            try (InputStream asset = app.getAssets().open(path)) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(outDir, path).toPath()));
            }
        }

        // Overwriting a copied file and then copying again checks that a target already in place
        // is kept as it is.
        File index = new File(outDir, "articles/index.html");
        Files.write(index.toPath(), "kept".getBytes());
        module.assetsCopy("articles", outDir, promise.promise);
        assertEquals("done", promise.resolved());
        assertEquals("kept", new String(Files.readAllBytes(index.toPath())));

        // A missing asset rejects with its path as the message and writes nothing.
        module.assetsCopy("missing", outDir, promise.promise);
        assertEquals("missing", promise.rejected());
        assertFalse(new File(outDir, "missing").exists());
    }
}
