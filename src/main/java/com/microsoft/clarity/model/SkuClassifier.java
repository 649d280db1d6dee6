/*
 * A thin static front that passes the SKU type or mode straight to rr.a and returns its answer
 * unchanged. It has no logic of its own.
 */
package com.microsoft.clarity.model;

/**
 * Kinds of SKUs as the cache sees them.
 */
public final class SkuClassifier {
    private SkuClassifier() {
    }

    /** The beauty mode of a SKU type. */
    public static com.microsoft.clarity.is.a toMakeupType(String skuType) {
        return com.microsoft.clarity.rr.a.e(skuType);
    }

    /** Whether the SKUs of the mode are pattern major: their items are patterns. */
    public static boolean isMajorSku(com.microsoft.clarity.is.a mode) {
        return com.microsoft.clarity.rr.a.c(mode);
    }
}
