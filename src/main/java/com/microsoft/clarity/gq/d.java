package com.microsoft.clarity.gq;

/**
 * Skin toner setting; -1000 marks a value that is not set.
 */
public final class d {
    /** Tone. */
    public int a = -1000;
    /** Smooth level. */
    public int b = -1000;
}
