/*
 * Hands each List received by accept, after the captured VtoObject.Callback, to
 * VtoPattern.PaletteMajor.onPalettesLoaded.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class VtoPatternConsumer implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;

    private VtoPatternConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new VtoPatternConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        // A non-List argument fails the cast before the callback is reached.
        VtoPattern.PaletteMajor.onPalettesLoaded(this.callback, (List) obj);
    }
}
