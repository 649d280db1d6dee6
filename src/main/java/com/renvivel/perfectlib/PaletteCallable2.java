/*
 * Defers VtoPalette.PaletteMajorPalette.access$5200 on one palette until call() runs, then returns
 * its result; each create builds a new Callable bound to the given palette.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PaletteCallable2 implements Callable {
    private final VtoPalette.PaletteMajorPalette palette;

    private PaletteCallable2(VtoPalette.PaletteMajorPalette palette) {
        this.palette = palette;
    }

    public static Callable create(VtoPalette.PaletteMajorPalette palette) {
        return new PaletteCallable2(palette);
    }

    @Override
    public final Object call() {
        return VtoPalette.PaletteMajorPalette.access$5200(palette);
    }
}
