/*
 * A single shared instance casts its input to com.microsoft.clarity.ar.p and returns
 * ContentLoader.getFirstRelatedSkuGuid of it. It holds no fields, so one instance serves every
 * caller.
 */
package com.renvivel.perfectlib;

final class ExtractorFunction implements com.microsoft.clarity.os.a {
    private static final ExtractorFunction instance;

    static {
        instance = new ExtractorFunction();
    }

    private ExtractorFunction() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return instance;
    }

    public final Object apply(Object object) {
        return ContentLoader.getFirstRelatedSkuGuid((com.microsoft.clarity.ar.p) object);
    }
}
