package com.microsoft.clarity.fq;

/**
 * Stand-in for a native engine enum of the JNI proxy (eyebrow modes). h() is the value handed to the
 * native calls.
 */
public enum b {
    EYEBROW_ORIGINAL_MODE,
    EYEBROW_ART_DESIGN_MODE;

    public final int h() {
        return ordinal();
    }
}
