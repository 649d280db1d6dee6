package com.microsoft.clarity.gq;

/**
 * Blush setting of the photo renderer: the engine blush id and its alpha (gq.a is the colour
 * parser).
 */
public final class c {
    /** The engine blush id. */
    public com.microsoft.clarity.fq.a a_6 = com.microsoft.clarity.fq.a.VN_BLUSH_MATTE;
    /** The blush alpha. */
    public float d;
}
