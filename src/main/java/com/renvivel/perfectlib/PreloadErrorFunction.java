/*
 * Converts a Throwable into the result of ContentPreloader.lambda$null$1. It has no fields, so a
 * single instance is shared across every create call.
 */
package com.renvivel.perfectlib;

final class PreloadErrorFunction
implements com.microsoft.clarity.ht.e {
    private static final PreloadErrorFunction instance = new PreloadErrorFunction();

    private PreloadErrorFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return instance;
    }

    @Override
    public final Object apply(Object object) {
        return ContentPreloader.lambda$null$1((Throwable)object);
    }
}
