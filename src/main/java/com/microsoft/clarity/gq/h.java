/*
 * Holds one pupil-distance value and a flag telling whether the measurement succeeded.
 */
package com.microsoft.clarity.gq;

/**
 * Pupil distance measured by the tracker; the native side fills the fields.
 */
public final class h {
    /** Pupil distance in millimetres. */
    public float pd;
    public boolean is_success;
}
