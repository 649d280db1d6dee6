package com.renvivel.perfectlib.jniproxy;

/**
 * Stand-in for the JNI proxy of the native engine's shimmer settings (a SWIG wrapper around a
 * native object in the device build). It keeps the values in Java and hands the native calls a
 * dummy pointer.
 */
public class UIShimmer {
    private final int color;
    private final int intensity;
    private final int granularity;
    private final int density;

    public UIShimmer(int color, int intensity, int granularity, int density) {
        this.color = color;
        this.intensity = intensity;
        this.granularity = granularity;
        this.density = density;
    }

    public static long getCPtr(UIShimmer shimmer) {
        // Any shimmer gives 1 here rather than the address of a native object, as SWIG's getCPtr
        // gives; null still gives 0.
        return shimmer == null ? 0L : 1L;
    }
}
