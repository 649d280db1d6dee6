/*
 * Receives Map values and passes each one, with the ReshapeIntensitiesCallback captured at
 * creation, to ImageProcessor.access$69800. The map therefore reaches the callback through
 * ImageProcessor rather than directly.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class PhotoReshapeIntensitiesConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback;

    private PhotoReshapeIntensitiesConsumer(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.reshapeIntensitiesCallback = reshapeIntensitiesCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new PhotoReshapeIntensitiesConsumer(reshapeIntensitiesCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The callback goes first and the map second; a value that is not a Map fails the cast
        // before the call.
        ImageProcessor.access$69800(reshapeIntensitiesCallback, (Map) obj);
    }
}
