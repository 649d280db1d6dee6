/*
 * Checks CameraFrame against the NV21 rules: width and height must be positive and even, and the
 * data must hold at least width × height × 3 / 2 bytes. applyOrientation copies a set orientation
 * into the options only when it is 0, 90, 180 or 270; any other value writes 0, and an unset one
 * leaves the options untouched.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CameraFrame as the camera preview callback builds it for MakeupCam.sendCameraBuffer, and the
 * frame rules: even sizes, NV21 length, right-angle orientations.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFrameTest {

    /** The preview callback of VTOShadesMakeupARActivity: one NV21 buffer, orientation 270. */
    @Test
    public void previewFrameAsTheAppBuildsIt() {
        // NV21 is a full-size luma plane followed by interleaved chroma at half the size: 640 ×
        // 480 × 3 / 2 = 460800 bytes.
        final byte[] nv21 = new byte[640 * 480 * 3 / 2];
        final CameraFrame frame = new CameraFrame(nv21, 640, 480, true);
        frame.setFrameOrientation(270);
        assertSame("the buffer is kept, not copied", nv21, frame.data);
        assertEquals(640, frame.width);
        assertEquals(480, frame.height);
        assertTrue(frame.mirrored);

        final com.microsoft.clarity.tp.d.a options = new com.microsoft.clarity.tp.d.a();
        // The orientation reaches the options only through this call; setFrameOrientation alone
        // does not change them.
        frame.applyOrientation(options);
        assertEquals(270, options.orientation);
    }

    @Test
    public void sizesMustBePositiveAndEven() {
        expectRefusal(new byte[1000], 0, 4, "width must be positive even number");
        // Odd and negative widths get the same message as zero.
        expectRefusal(new byte[1000], 3, 4, "width must be positive even number");
        expectRefusal(new byte[1000], -2, 4, "width must be positive even number");
        expectRefusal(new byte[1000], 4, 0, "height must be positive even number");
        expectRefusal(new byte[1000], 4, 5, "height must be positive even number");
    }

    @Test
    public void dataMustHoldAFullNv21Frame() {
        // 4x4 needs 16 luma and 8 chroma bytes.
        expectRefusal(new byte[23], 4, 4, "data has insufficient length");
        // Exactly 24 bytes is accepted, the smallest buffer for a 4×4 frame.
        assertEquals(4, new CameraFrame(new byte[24], 4, 4, false).width);
        // Extra bytes are allowed.
        assertFalse(new CameraFrame(new byte[100], 4, 4, false).mirrored);
    }

    @Test
    public void orientationIsAppliedOnlyWhenSetAndOnlyAtRightAngles() {
        final CameraFrame frame = new CameraFrame(new byte[24], 4, 4, false);
        final com.microsoft.clarity.tp.d.a options = new com.microsoft.clarity.tp.d.a();
        options.orientation = 90;
        frame.applyOrientation(options);
        assertEquals("unset orientation leaves the options alone", 90, options.orientation);

        for (int angle : new int[] {0, 90, 180, 270}) {
            frame.setFrameOrientation(angle);
            frame.applyOrientation(options);
            assertEquals(angle, options.orientation);
        }
        // 360 is refused along with non-right angles and negatives, so the orientation is not
        // reduced modulo a full turn.
        for (int angle : new int[] {45, -90, 360, 271}) {
            options.orientation = 90;
            frame.setFrameOrientation(angle);
            frame.applyOrientation(options);
            assertEquals("angle " + angle, 0, options.orientation);
        }
    }

    /**
     * Builds the frame expecting an IllegalArgumentException with exactly the given message.
     */
    private static void expectRefusal(byte[] data, int width, int height, String message) {
        try {
            new CameraFrame(data, width, height, false);
            fail("the frame must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals(message, expected.getMessage());
        }
    }
}
