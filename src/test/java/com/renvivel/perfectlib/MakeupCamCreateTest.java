package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            fail("MakeupCam.create must refuse before PerfectLib.init has passed");
        } catch (IllegalStateException expected) {
            assertEquals("PerfectLib.init() must be called first.", expected.getMessage());
        }
        assertNull("no callback runs", result.get());
    }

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
}
