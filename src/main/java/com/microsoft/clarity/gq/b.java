/*
 * Holds the concealer's two alphas and its mode for the renderer. The alphas start at 0 and the
 * mode at the spot dark-circle setting.
 */
package com.microsoft.clarity.gq;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveConcealerFilter;

/**
 * Concealer setting of the photo renderer.
 */
public final class b {
    /** First alpha of the concealer. */
    public int a;
    /** Second alpha of the concealer. */
    public int b;
    public CLMakeupLiveConcealerFilter.ConcealerMode c = CLMakeupLiveConcealerFilter.ConcealerMode.CONCEALER_MODE_SPOT_DARK_CIRCLE;
}
