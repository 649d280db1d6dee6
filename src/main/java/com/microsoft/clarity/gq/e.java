/*
 * Creates a makeup filter for the given mode and image size, a new filter on every call.
 */
package com.microsoft.clarity.gq;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

/**
 * Builds the makeup filter of a renderer.
 */
public final class e {
    /**
     * Static use only, so there are no instances.
     */
    private e() {
    }

    /**
     * mode 1 is the live camera, 3 a photo whose longer side is imageSize pixels.
     */
    public static CLMakeupLiveFilter a(int mode, int imageSize) {
        return new CLMakeupLiveFilter(mode, imageSize);
    }
}
