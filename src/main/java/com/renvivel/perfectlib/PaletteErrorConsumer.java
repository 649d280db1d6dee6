/*
 * Forwards a Throwable received by accept, with the VtoObject.Callback captured at create, to
 * VtoPalette.PaletteMajorPalette.lambda$initAllPalettes$5. Input that is not a Throwable fails the
 * cast.
 */
package com.renvivel.perfectlib;

final class PaletteErrorConsumer
implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;

    private PaletteErrorConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new PaletteErrorConsumer(callback);
    }

    @Override
    public final void accept(Object t) {
        VtoPalette.PaletteMajorPalette.lambda$initAllPalettes$5(this.callback, (Throwable)t);
    }
}
