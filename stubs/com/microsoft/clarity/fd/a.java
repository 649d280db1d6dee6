package com.microsoft.clarity.fd;

import java.nio.FloatBuffer;

/**
 * Stand-in for the GPU renderer's base of a filter that a plugin draws itself. The renderer calls
 * these on its GL thread; the stand-in renderer draws nothing, so they are only the hooks.
 */
public abstract class a {
    /** Whether the filter draws. */
    public boolean A() {
        return true;
    }

    /** GL set-up. */
    public void n() {
    }

    /** GL tear-down. */
    public void k() {
    }

    /** Output size changed. */
    public void p(int width, int height) {
    }

    /** Draws the texture. */
    public void l(int textureId, FloatBuffer vertex, FloatBuffer texture) {
    }
}
