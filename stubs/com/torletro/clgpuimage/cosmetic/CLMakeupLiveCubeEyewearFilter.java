package com.torletro.clgpuimage.cosmetic;

/**
 * Stand-in for the cube eyewear filter of the CLGPUImage library; only its setting type is used.
 */
public class CLMakeupLiveCubeEyewearFilter {
    public static class MakeupParams {
    }
}
