/*
 * Decodes a bitmap by first treating the path as a file on disk and otherwise as an asset path,
 * with one of two shared option sets choosing the pixel format.
 */
package com.microsoft.clarity.iq;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the images of effects, from a file or else from the assets.
 */
public final class a {
    /** Full color. */
    public static final BitmapFactory.Options a = new BitmapFactory.Options();
    /** One byte per pixel, for masks. */
    public static final BitmapFactory.Options b = new BitmapFactory.Options();

    static {
        // Four bytes per pixel, keeping color and alpha.
        a.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Keeps only the alpha channel, a quarter of the memory of ARGB_8888.
        b.inPreferredConfig = Bitmap.Config.ALPHA_8;
    }

    private a() {
    }

    /** The decoded image, or null when the path can't be read. */
    public static Bitmap b(Context context, String path, BitmapFactory.Options options) {
        // Checked first so neither the file system nor the assets are touched for a null path.
        if (path == null) {
            return null;
        }
        if (new File(path).isFile()) {
            // decodeFile itself returns null when the file's bytes can't be decoded.
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // A path that is neither a file nor an asset is logged and yields null instead of
            // throwing.
            com.microsoft.clarity.rp.q.f("BitmapLoader", "decode failed: " + path, e);
            return null;
        }
    }
}
