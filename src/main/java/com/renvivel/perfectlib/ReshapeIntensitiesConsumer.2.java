package com.renvivel.perfectlib;

import java.util.Map;

/**
 * Hands each emitted map of reshape intensities to the captured callback through ImageProcessor.
 */
final class ReshapeIntensitiesConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback;

    private ReshapeIntensitiesConsumer(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.reshapeIntensitiesCallback = reshapeIntensitiesCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new ReshapeIntensitiesConsumer(reshapeIntensitiesCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        ImageProcessor.access$69800(reshapeIntensitiesCallback, (Map) obj);
    }
}
