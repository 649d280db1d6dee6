/*
 * Delivers a Map received in accept to ImageProcessor.access$67600 along with the stored
 * VtoApplier.IntensitiesCallback. The argument must be a Map or the cast throws
 * ClassCastException.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class IntensitiesConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.IntensitiesCallback callback;

    private IntensitiesConsumer2(VtoApplier.IntensitiesCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.IntensitiesCallback callback) {
        return new IntensitiesConsumer2(callback);
    }

    @Override
    public final void accept(Object intensities) {
        ImageProcessor.access$67600(this.callback, (Map) intensities);
    }
}
