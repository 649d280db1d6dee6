/*
 * Carries four integer quality codes for face area, frontal pose, lighting and naked eye.
 */
package com.microsoft.clarity.gq;

/**
 * Quality codes of the frame a pupil distance was measured on; the native side fills the fields.
 */
public final class k {
    public int m_face_area_quality;
    public int m_face_frontal_quality;
    public int m_lighting_quality;
    public int m_naked_eye_quality;
}
