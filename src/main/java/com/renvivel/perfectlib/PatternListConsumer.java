/*
 * Receives a list and hands it, with the captured VtoObject callback, to
 * VtoPattern.SubPalette.onPalettesLoaded. Input that is not a List fails the cast with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class PatternListConsumer implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;

    private PatternListConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new PatternListConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        VtoPattern.SubPalette.onPalettesLoaded(this.callback, (List) obj);
    }
}
