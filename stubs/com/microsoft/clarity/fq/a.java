package com.microsoft.clarity.fq;

/**
 * Stand-in for a native engine enum of the JNI proxy (blush ids). h() is the value handed to the
 * native calls.
 */
public enum a {
    VN_BLUSH_MATTE;

    public final int h() {
        return ordinal();
    }
}
