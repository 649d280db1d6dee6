package com.torletro.clgpuimage.cosmetic;

/**
 * Stand-in for the concealer filter of the CLGPUImage library; only its modes are used.
 */
public class CLMakeupLiveConcealerFilter {
    public enum ConcealerMode {
        CONCEALER_MODE_SPOT_DARK_CIRCLE
    }
}
