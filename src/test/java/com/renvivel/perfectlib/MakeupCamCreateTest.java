/*
 * Checks that MakeupCam.create throws IllegalStateException at the call, without running either
 * callback, both when PerfectLib.init has never run and when init has failed at the licence check.
 * The third test follows a screen's sequence. It points the perfectlib.domain system property at a
 * local SdkServer, calls init, and pumps the main looper until onFailure arrives. It then calls
 * create on a fresh CameraView.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import android.os.Looper;
import android.util.Log;

import com.renvivel.perfectlib.exceptions.AuthorizationFailedException;
import com.renvivel.perfectlib.server.SdkServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;
import java.util.Set;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MakeupCam.create as VTOShadesMakeupARActivity calls it, with the CameraView of its layout.
 * PerfectLib.init ends at the licence refusal, so the camera is never made; the lifecycle calls
 * (onCreated ... onDestroyed), onCameraOpened, sendCameraBuffer and stopRecording need a MakeupCam
 * and stay unreached.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeupCamCreateTest {

    @Test
    public void createWithoutAnInitializedLibraryIsRefused() {
        final Context context = ApplicationProvider.getApplicationContext();
        final CameraView cameraView = new CameraView(context);
        // Both callbacks write whatever they receive into this reference, so a null afterwards
        // shows that neither onSuccess nor onFailure ran.
        final AtomicReference<Object> result = new AtomicReference<>();
        try {
            MakeupCam.create(cameraView, new MakeupCam.CreateCallback() {
                @Override
                public void onSuccess(MakeupCam makeupCam) {
                    result.set(makeupCam);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    result.set(throwable);
                }
            });
            // Reached only if create returns normally; the refusal must come as a thrown
            // exception, not through onFailure.
            fail("MakeupCam.create must refuse before PerfectLib.init has passed");
        } catch (IllegalStateException expected) {
            assertEquals("PerfectLib.init() must be called first.", expected.getMessage());
        }
        assertNull("no callback runs", result.get());
    }

    /**
     * The CreateCallback2 overload takes no CameraView, but it is held to the same init
     * precondition and must throw as well.
     */
    @Test(expected = IllegalStateException.class)
    public void createWithRendererIsRefusedToo() {
        MakeupCam.create(new MakeupCam.CreateCallback2() {
            @Override
            public void onSuccess(MakeupCam impl, FramebufferRenderer renderer) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * The screen's order: PerfectLib.init (here against the SDK server's stand-in, which refuses
     * the licence), then MakeupCam.create on the camera view. The try-on ends at the refusal.
     */
    @Test
    public void afterTheLicenceRefusalTheCameraIsNotMade() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl then gives the address to point
        // the library at.
        final SdkServer server = SdkServer.start(0);
        try {
            // Must be set before init is called so that init's requests go to this server; the
            // property is not cleared afterwards.
            System.setProperty("perfectlib.domain", server.baseUrl());
            final Context context = ApplicationProvider.getApplicationContext();
            final Configuration configuration = Configuration.builder()
                    .setModelPath(PerfectLib.ModelPath.assets("model"))
                    .setImageSource(Configuration.ImageSource.FILE)
                    .setMappingMode(true)
                    .setPreviewMode(false)
                    .build();
            PerfectLib.setDebugMode(DebugMode.builder().enableLogcat(Log.VERBOSE).build());
            final AtomicReference<Throwable> initFailure = new AtomicReference<>();
            PerfectLib.init(context, configuration, new PerfectLib.InitialCallback() {
                @Override
                public void onInitialized(Set<Functionality> functionalities, Map<String, Throwable> failures) {
                }

                @Override
                public void onFailure(Throwable throwable, Map<String, Throwable> failures) {
                    initFailure.set(throwable);
                }
            });
            // Idling the main looper runs whatever init has posted there; the loop stops once
            // onFailure has stored a throwable, after at most 500 rounds of 20 ms, about ten
            // seconds.
            for (int i = 0; i < 500 && initFailure.get() == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The throwable's text is the assertion message, so a timeout (null) or an unexpected
            // failure type shows what actually arrived.
            assertTrue(String.valueOf(initFailure.get()), initFailure.get() instanceof AuthorizationFailedException);

            try {
                // A failed init leaves the library uninitialised, so create throws exactly the
                // message it throws when init was never called.
                MakeupCam.create(new CameraView(context), new MakeupCam.CreateCallback() {
                    @Override
                    public void onSuccess(MakeupCam makeupCam) {
                        fail("no camera after the refusal");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
                fail("MakeupCam.create must refuse after the licence refusal");
            } catch (IllegalStateException expected) {
                assertEquals("PerfectLib.init() must be called first.", expected.getMessage());
            }
        } finally {
            // In finally so the server's port is freed even when an assertion fails.
            server.stop();
        }
    }
}
