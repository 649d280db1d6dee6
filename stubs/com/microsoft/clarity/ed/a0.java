package com.microsoft.clarity.ed;

import android.graphics.Bitmap;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Stand-in for the off-screen GL surface of the CLGPUImage library, on which a photo is drawn and
 * read back. No EGL surface is made: drawing runs the renderer's queued work, and the read-back
 * is a blank bitmap of the surface size.
 */
public class a0 {
    /** EGL config of the surface. */
    public static class a {
        final int depthSize;
        final int stencilSize;
        final int redSize;
        final int greenSize;
        final int blueSize;
        final int alphaSize;

        a(b builder) {
            depthSize = builder.depthSize;
            stencilSize = builder.stencilSize;
            redSize = builder.redSize;
            greenSize = builder.greenSize;
            blueSize = builder.blueSize;
            alphaSize = builder.alphaSize;
        }
    }

    public static class b {
        int depthSize;
        int stencilSize;
        int redSize = 8;
        int greenSize = 8;
        int blueSize = 8;
        int alphaSize = 8;

        /** Depth bits. */
        public b h(int bits) {
            depthSize = bits;
            return this;
        }

        /** Stencil bits. */
        public b m(int bits) {
            stencilSize = bits;
            return this;
        }

        /** Red bits. */
        public b l(int bits) {
            redSize = bits;
            return this;
        }

        /** Green bits. */
        public b k(int bits) {
            greenSize = bits;
            return this;
        }

        /** Blue bits. */
        public b d(int bits) {
            blueSize = bits;
            return this;
        }

        /** Alpha bits. */
        public b b(int bits) {
            alphaSize = bits;
            return this;
        }

        public a e() {
            return new a(this);
        }
    }

    private final int width;
    private final int height;
    private v renderer;

    public a0(int width, int height, EGLContext shared, a config, boolean pixelBuffer) {
        this.width = width;
        this.height = height;
    }

    /** Draws with this renderer. */
    public void e(v renderer) {
        this.renderer = renderer;
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, width, height);
    }

    /** Draws one frame. */
    public void f() {
        if (renderer != null) {
            renderer.onDrawFrame(null);
        }
    }

    /** The drawn picture. */
    public Bitmap d(boolean flip) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Releases the surface. */
    public void b() {
        renderer = null;
    }
}
