package com.torletro.clgpuimage.cosmetic;

/**
 * Stand-in for the 3D eyewear filter of the CLGPUImage library; only its setting types are used.
 */
public class CLMakeupLive3DFilter {
    /** Glass model of the eyewear. */
    public static class a {
    }

    /** Eyewear setting. */
    public static class b {
    }
}
