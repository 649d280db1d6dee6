/*
 * Receives a list and passes it, with the captured VtoObject callback, to PaletteMajorPalette's
 * getAllPalettes step. The value must be a List, or the cast throws.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class PaletteListConsumer implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;

    private PaletteListConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new PaletteListConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        VtoPalette.PaletteMajorPalette.lambda$getAllPalettes$2(this.callback, (List) obj);
    }
}
