package com.microsoft.clarity.fq;

/**
 * Stand-in for a native engine enum of the JNI proxy (hair dye modes). h() is the value handed to the
 * native calls.
 */
public enum c {
    HAIR_DYE_GENERIC_MODE,
    HAIR_DYE_SALON_MODE;

    public final int h() {
        return ordinal();
    }
}
