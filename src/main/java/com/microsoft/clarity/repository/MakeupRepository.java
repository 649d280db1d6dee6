package com.microsoft.clarity.repository;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.List;

/** The stored patterns, masks and palettes of makeup and nail items (rr.b). */
public final class MakeupRepository {
    private MakeupRepository() {
    }

    /** The palette of a SKU item, whose GUID the palette shares; null when not stored. */
    public static MakeupPatterns.PaletteInfo findPaletteBySku(String skuItemGuid) {
        return com.microsoft.clarity.rr.b.K(skuItemGuid);
    }

    public static MakeupPatterns.MakeupPattern findPatternByGuid(String patternGuid) {
        return com.microsoft.clarity.rr.b.J(patternGuid);
    }

    public static List<MakeupPatterns.MaskInfo> findMasksByPattern(String patternGuid) {
        return com.microsoft.clarity.rr.b.N(patternGuid);
    }
}
