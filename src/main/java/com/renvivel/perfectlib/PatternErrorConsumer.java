/*
 * Passes each Throwable given to accept, together with the stored VtoObject.Callback, to
 * VtoPattern.SubPalette.onPalettesError. It keeps no other state and builds a new instance per
 * create.
 */
package com.renvivel.perfectlib;

final class PatternErrorConsumer
implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;

    private PatternErrorConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new PatternErrorConsumer(callback);
    }

    @Override
    public final void accept(Object t) {
        VtoPattern.SubPalette.onPalettesError(this.callback, (Throwable)t);
    }
}
