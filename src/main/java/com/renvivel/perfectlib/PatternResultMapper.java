/*
 * Maps each applied android.util.Pair through VtoPattern.SubPalette.toPalette with the captured
 * sub-palette. The Pair is raw, so its element types are not checked here.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class PatternResultMapper implements com.microsoft.clarity.ht.e {
    private final VtoPattern.SubPalette owner;
    private PatternResultMapper(VtoPattern.SubPalette owner) {
        this.owner = owner;
    }
    public static com.microsoft.clarity.ht.e create(VtoPattern.SubPalette owner) {
        return new PatternResultMapper(owner);
    }
    @Override
    public final Object apply(Object object) {
        return VtoPattern.SubPalette.toPalette(owner, (Pair)object);
    }
}
