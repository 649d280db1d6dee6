/*
 * Drives a CameraSession with blank frames built by a helper and checks what it records and what
 * capture returns. A test calls setCameraInfo where orientation matters, then sendFrame, then
 * either reads faceCount and the frame size and orientation while holding faceLock, or calls
 * capture. capture needs an earlier frame unless one is passed in. After destroy, later frames are
 * dropped while the last one stays available.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live pipeline that MakeupCam.sendCameraBuffer feeds: camera frames go through the face
 * tracker (the native engine's stand-in finds no face) and are kept for the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraSessionTest {
    private CameraSession session;

    @Before
    public void createSession() {
        com.microsoft.clarity.cp.a.a(ApplicationProvider.getApplicationContext());
        final com.microsoft.clarity.tp.a options = new com.microsoft.clarity.tp.a();
        session = new CameraSession(() -> null, new com.microsoft.clarity.tp.c(),
                new CLMakeupLiveFilter(0, 0), options, true);
    }

    private static com.microsoft.clarity.tp.d.a frame(int width, int height, int orientation) {
        // The buffer holds one and a half bytes per pixel, all zero: a 64x48 frame takes 64 * 48 *
        // 3 / 2 = 4608 bytes.
        final com.microsoft.clarity.tp.d.a frame = com.microsoft.clarity.iq.b.b(new byte[width * height * 3 / 2], width, height);
        // The orientation is set on the frame itself; the first test checks that frameOrientation
        // reads back 270.
        frame.orientation = orientation;
        return frame;
    }

    @Test
    public void aFrameIsTrackedAndNoFaceIsFound() {
        session.setCameraInfo(true, 270);
        session.sendFrame(frame(64, 48, 270));
        // The tracked values are read while holding faceLock, so the test sees them as a
        // consistent set.
        synchronized (session.faceLock) {
            assertEquals(0, session.faceCount);
            assertEquals(64, session.frameWidth);
            assertEquals(48, session.frameHeight);
            assertEquals(270, session.frameOrientation);
        }
        assertNotNull(session.getController());
        assertSame(session.f(), session.getEffectState());
    }

    @Test
    public void thePictureIsTheLastFrameTurnedToTheDisplay() {
        session.setCameraInfo(true, 90);
        session.sendFrame(frame(64, 48, 90));
        // With orientation 90 and the first argument true, the 64x48 frame comes back 48 wide and
        // 64 high. The fifth argument true also returns the original bitmap.
        final CameraSession.PictureResult upright = session.capture(true, false, false, true, true, null);
        assertEquals(48, upright.resultBitmap.getWidth());
        assertEquals(64, upright.resultBitmap.getHeight());
        assertNotNull("the original was asked for", upright.originalBitmap);

        // Here the picture keeps the frame's 64 width, and with the fifth argument false no
        // original is returned.
        final CameraSession.PictureResult asTaken = session.capture(false, true, false, true, false, null);
        assertEquals(64, asTaken.resultBitmap.getWidth());
        assertNull(asTaken.originalBitmap);

        // A frame passed in is used instead of the last one.
        final Bitmap given = session.capture(false, false, false, true, false, frame(32, 16, 0)).resultBitmap;
        // The 32 width shows the passed 32x16 frame replaced the stored 64x48 one.
        assertEquals(32, given.getWidth());
    }

    @Test
    public void noPictureBeforeTheFirstFrame() {
        try {
            // capture with no frame passed, before any sendFrame, must throw IllegalStateException
            // with exactly this message.
            session.capture(false, false, false, true, false, null);
            fail("a picture needs a frame");
        } catch (IllegalStateException expected) {
            assertEquals("No camera frame yet.", expected.getMessage());
        }
    }

    @Test
    public void aDestroyedSessionDropsFrames() {
        session.sendFrame(frame(64, 48, 0));
        session.destroy();
        session.sendFrame(frame(32, 16, 0));
        synchronized (session.faceLock) {
            // The 64x48 frame sent before destroy stays the last one recorded; the 32x16 frame
            // sent after it is never tracked.
            assertEquals("the frame after destroy is not tracked", 64, session.frameWidth);
        }
        // capture still works after destroy and uses the frame from before it.
        assertTrue(session.capture(false, false, false, true, false, null).resultBitmap.getWidth() == 64);
    }
}
