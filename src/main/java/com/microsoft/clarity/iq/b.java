/*
 * Converts an ARGB bitmap into NV21 bytes, a full-size Y plane followed by interleaved V and U
 * samples at a quarter of the resolution, and wraps such bytes with their size and a timestamp
 * into a tp.d.a object.
 */
package com.microsoft.clarity.iq;

import android.graphics.Bitmap;

/**
 * Builds tracker frames (YUV 4:2:0, NV21) from bitmaps and buffers.
 */
public final class b {
    private b() {
    }

    /**
     * The NV21 bytes of a bitmap whose width and height are even. With mirror set, each row is
     * read right to left.
     */
    public static byte[] a(Bitmap bitmap, boolean mirror) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // The Y plane is width*height bytes and the chroma half that; a 4x2 bitmap gives 8 Y bytes
        // plus 4 chroma bytes, 12 in all.
        final byte[] yuv = new byte[width * height * 3 / 2];
        // Chroma starts right after the Y plane.
        int uvIndex = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // With mirror set, output column x reads source column width-1-x; for width 4, x=0
                // reads column 3.
                final int color = argb[y * width + (mirror ? width - 1 - x : x)];
                final int r = (color >> 16) & 0xff;
                final int g = (color >> 8) & 0xff;
                final int bl = color & 0xff;
                // Integer BT.601 luma with +128 rounding before the shift; black gives 16 and
                // white gives (220*255+128)>>8 + 16 = 235.
                yuv[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16);
                // One chroma pair per 2x2 block, taken from its top-left pixel with no averaging.
                if ((y & 1) == 0 && (x & 1) == 0) {
                    // NV21 stores V (Cr) before U (Cb) in each pair.
                    yuv[uvIndex++] = (byte) clamp(((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128);
                    yuv[uvIndex++] = (byte) clamp(((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }

    private static int clamp(int value) {
        // Bounds the value to 0..255 before the byte cast; values above 127 become negative bytes
        // but keep their bits.
        return value < 0 ? 0 : Math.min(value, 255);
    }

    /** A frame of the given NV21 bytes. */
    public static com.microsoft.clarity.tp.d.a b(byte[] nv21, int width, int height) {
        final com.microsoft.clarity.tp.d.a frame = new com.microsoft.clarity.tp.d.a();
        frame.d = nv21;
        frame.b = width;
        frame.c = height;
        // Microseconds from System.nanoTime, a monotonic clock with an arbitrary origin, not
        // wall-clock time.
        frame.a = System.nanoTime() / 1000L;
        return frame;
    }
}
