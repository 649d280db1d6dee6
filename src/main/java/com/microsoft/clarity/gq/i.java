/*
 * Builds one alignment record and one contour list per detectable face, so index n of both arrays
 * is face n. It stamps the frame size on every record and enables faces from a flag array. c() and
 * d() return the arrays themselves, so whoever fills them writes into the very objects that b()
 * and a() later read.
 */
package com.microsoft.clarity.gq;

import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the face results of the photo renderer: the alignment data and contour points of each
 * face of the last frame, and which faces the filter draws.
 */
public final class i {
    private final com.microsoft.clarity.tp.c tracker;
    private final CLMakeupLiveFilter filter;
    private final GPUImageBackgroundFilter backgroundFilter;
    private final CLShowAlignFilter.ShowAlignData[] alignData;
    private final List[] contours;

    public i(com.microsoft.clarity.tp.c tracker, CLMakeupLiveFilter filter, GPUImageBackgroundFilter backgroundFilter) {
        this.tracker = tracker;
        this.filter = filter;
        this.backgroundFilter = backgroundFilter;
        // Both arrays are sized once, from the native face limit, and never grow, so flags past
        // that count are ignored by a().
        final int maxFaces = CUIMakeupLive.getMaxDetectedFaceCount();
        alignData = new CLShowAlignFilter.ShowAlignData[maxFaces];
        contours = new List[maxFaces];
        for (int n = 0; n < maxFaces; n++) {
            alignData[n] = new CLShowAlignFilter.ShowAlignData();
            contours[n] = new ArrayList<>();
        }
    }

    /**
     * Sets the frame size of the face results; true when at least one face has valid alignment
     * data.
     */
    public boolean b(int width, int height) {
        boolean valid = false;
        for (CLShowAlignFilter.ShowAlignData data : alignData) {
            data.frame_width = width;
            data.frame_height = height;
            // The OR is accumulated without stopping early, so every record gets the size even
            // after a valid one is found; for example, validity [false, true, false] returns true.
            valid |= data.m_is_data_valid;
        }
        return valid;
    }

    /** Draws only the faces whose flag is set. */
    public void a(boolean[] faceFlags) {
        for (int n = 0; n < alignData.length && n < faceFlags.length; n++) {
            // A face that is flagged on but has no valid data stays disabled. If the flag array is
            // shorter than the records, the remaining faces keep their old is_enabled value.
            alignData[n].is_enabled = faceFlags[n] && alignData[n].m_is_data_valid;
        }
    }

    public CLShowAlignFilter.ShowAlignData[] c() {
        return alignData;
    }

    public List[] d() {
        return contours;
    }
}
