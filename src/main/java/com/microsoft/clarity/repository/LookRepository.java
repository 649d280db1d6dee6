package com.microsoft.clarity.repository;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Collections;
import java.util.List;

/** Reads the parts of stored looks and their palettes. */
public final class LookRepository {
    private LookRepository() {
    }

    public static List<MakeupPatterns.ColorEffect> colorEffectsOf(MakeupPatterns.PatternGroup look) {
        return look.getItems();
    }

    /** The palette's colors; none for a pattern-only palette. */
    public static List<MakeupPatterns.HairDyeColor> colorsOf(MakeupPatterns.PaletteInfo palette) {
        final List<MakeupPatterns.HairDyeColor> colors = palette.getColors();
        return colors == null ? Collections.emptyList() : colors;
    }

    /** The stored palette, or null. */
    public static MakeupPatterns.PaletteInfo findPalette(String paletteGuid) {
        return com.microsoft.clarity.rr.b.K(paletteGuid);
    }
}
