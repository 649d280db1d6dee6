/*
 * Maps each applied SubItemInfo through VtoPalette.PaletteMajorPalette.access$4200, with the
 * captured palette as the first argument, and returns the result. The palette stays fixed for each
 * mapper instance.
 */
package com.renvivel.perfectlib;

final class PaletteResultMapper implements com.microsoft.clarity.ht.e {
    private final VtoPalette.PaletteMajorPalette owner;
    private PaletteResultMapper(VtoPalette.PaletteMajorPalette owner) {
        this.owner = owner;
    }
    public static com.microsoft.clarity.ht.e create(VtoPalette.PaletteMajorPalette owner) {
        return new PaletteResultMapper(owner);
    }
    @Override
    public final Object apply(Object object) {
        return VtoPalette.PaletteMajorPalette.access$4200(owner, (SubItemInfo)object);
    }
}
