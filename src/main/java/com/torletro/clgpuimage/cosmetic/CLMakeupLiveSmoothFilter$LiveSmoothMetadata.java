/*
 * Two smoothing intensities, with Copy overwriting both from another instance.
 */
package com.torletro.clgpuimage.cosmetic;

public class CLMakeupLiveSmoothFilter$LiveSmoothMetadata {
    public float m_intensity;
    public float m_v2_intensity;

    public void Copy(CLMakeupLiveSmoothFilter$LiveSmoothMetadata from) {
        this.m_intensity = from.m_intensity;
        this.m_v2_intensity = from.m_v2_intensity;
    }
}
