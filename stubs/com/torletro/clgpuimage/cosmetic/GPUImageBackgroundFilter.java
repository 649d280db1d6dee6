package com.torletro.clgpuimage.cosmetic;

import java.nio.ByteBuffer;

/**
 * Stand-in for the background filter of the CLGPUImage library (draws a background image or video
 * behind, or a foreground over, the person). No GL program runs: the filter keeps the images it
 * is given.
 */
public class GPUImageBackgroundFilter extends com.microsoft.clarity.ed.m {
    private final boolean background;
    private final boolean singleFrame;
    private volatile boolean enabled;
    private volatile int textureId;
    private volatile int maskTextureId;
    private volatile ByteBuffer staticImage;
    private volatile ByteBuffer animatedFrame;

    public GPUImageBackgroundFilter(boolean background, boolean singleFrame) {
        this.background = background;
        this.singleFrame = singleFrame;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Input texture. */
    public void G(int textureId) {
        this.textureId = textureId;
    }

    /** Mask texture. */
    public void R(int textureId) {
        this.maskTextureId = textureId;
    }

    public void setStaticImage(ByteBuffer image, int width, int height, com.microsoft.clarity.gd.b.a alignMode, boolean flip) {
        staticImage = image;
    }

    public void setAnimatedFrame(ByteBuffer frame, int width, int height, com.microsoft.clarity.gd.b.a alignMode, boolean flip) {
        animatedFrame = frame;
    }

    public void clearStaticImages() {
        staticImage = null;
    }

    public void clearAnimatedFrames() {
        animatedFrame = null;
    }
}
