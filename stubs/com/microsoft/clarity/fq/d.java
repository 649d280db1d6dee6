package com.microsoft.clarity.fq;

/**
 * Stand-in for a native engine enum of the JNI proxy (lip liner types). h() is the value handed to the
 * native calls.
 */
public enum d {
    LIPLINER_THICK,
    LIPLINER_BRIGHT;

    public final int h() {
        return ordinal();
    }
}
