/*
 * Plain public fields with no checks: m_data starts null, sizes and stride start at 0, and
 * m_roi_start is a final Point starting at (0, 0) whose coordinates can still be set.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Point;

/**
 * A contour mask as the engine takes it: the alpha rows of the mask, their stride, and where the
 * mask's anchor sits in the face model.
 */
public class FaceContourProfile {
    public int m_width;
    public int m_height;
    public int m_stride;
    public byte[] m_data;
    public final Point m_roi_start = new Point();
}
