/*
 * Maps each SubItemInfo through mapItem of the captured SubPalette and returns the result, so one
 * sub-palette converts many items supplied one at a time.
 */
package com.renvivel.perfectlib;

final class PaletteSelectionFunction implements com.microsoft.clarity.ht.e {
    private final VtoPalette.SubPalette _handler;

    private PaletteSelectionFunction(VtoPalette.SubPalette subPalette) {
        this._handler = subPalette;
    }

    public static com.microsoft.clarity.ht.e create(VtoPalette.SubPalette subPalette) {
        return new PaletteSelectionFunction(subPalette);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // Input that is not a SubItemInfo fails the cast.
        return this._handler.mapItem((SubItemInfo) obj);
    }
}
