/*
 * Checks two conversions through the results the tests expect. One turns an ARGB photo into NV21
 * bytes, read normally or mirrored, and wraps those bytes into a frame. The other picks a model
 * file from a folder by version string. The photo is 4×2, all white except a black pixel at (0,0),
 * so every expected byte can be worked out by hand.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * What the face tracker is given: NV21 frames built from photos (iq.b) and the model files found
 * by the version the engine asks for (tp.g).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackerInputTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPhotoBecomesAnNv21Frame() {
        final Bitmap photo = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        photo.setPixel(0, 0, Color.BLACK);
        final byte[] nv21 = com.microsoft.clarity.iq.b.a(photo, false);
        // 4×2 gives 8 luma bytes, plus one interleaved chroma pair for each of the two 2×2 blocks,
        // 4 bytes, for 12 in all.
        assertEquals("luma plus interleaved chroma for each 2x2 block", 4 * 2 * 3 / 2, nv21.length);
        // Luma is expected in the 16–235 range: the black pixel (0,0) gives 16 and its white
        // neighbour (1,0) gives 235.
        assertEquals(16, nv21[0] & 0xff);   // black
        assertEquals(235, nv21[1] & 0xff);  // white
        // The first chroma pair follows the 8 luma bytes at indices 8 and 9; black and white carry
        // no colour, so both bytes sit at the neutral 128.
        assertEquals(128, nv21[8] & 0xff);  // grey has no chroma
        assertEquals(128, nv21[9] & 0xff);

        // Mirrored, each row is read right to left.
        final byte[] mirrored = com.microsoft.clarity.iq.b.a(photo, true);
        // Row 0 mirrored: index 0 takes pixel (3,0), which is white, and index 3 takes the black
        // pixel (0,0).
        assertEquals(235, mirrored[0] & 0xff);
        assertEquals(16, mirrored[3] & 0xff);

        final com.microsoft.clarity.tp.d.a frame = com.microsoft.clarity.iq.b.b(nv21, 4, 2);
        // Width 4 and height 2 are kept on the frame as passed; for a only a positive value is
        // required.
        assertEquals(4, frame.b);
        assertEquals(2, frame.c);
        assertTrue(frame.a > 0);
    }

    @Test
    public void theModelFileIsFoundByVersion() throws Exception {
        final File models = folder.newFolder("model");
        new File(models, "davinci_v1.0.bin").createNewFile();
        new File(models, "venus_v2.3.bin").createNewFile();
        // The file whose name carries v2.3 is chosen over the v1.0 one, and its absolute path is
        // returned.
        final String path = com.microsoft.clarity.tp.g.a(models.getPath(), new com.microsoft.clarity.tp.g("v2.3"));
        assertEquals(new File(models, "venus_v2.3.bin").getAbsolutePath(), path);
        // No matching file, a null version and a missing folder all give the empty string, not
        // null or an exception.
        assertEquals("", com.microsoft.clarity.tp.g.a(models.getPath(), new com.microsoft.clarity.tp.g("v9")));
        assertEquals("no version, no model", "", com.microsoft.clarity.tp.g.a(models.getPath(), new com.microsoft.clarity.tp.g(null)));
        assertEquals("a missing folder has no model", "",
                com.microsoft.clarity.tp.g.a(new File(models, "none").getPath(), new com.microsoft.clarity.tp.g("v1.0")));
    }
}
