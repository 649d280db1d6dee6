/*
 * A shared mapping step with no state that casts each input to MakeupPatterns.HairDyeColor and
 * returns EffectCompositor.access$19700 of it. No other state affects the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

final class VtoJobExtractFunction implements com.microsoft.clarity.os.a {
    private static final VtoJobExtractFunction INSTANCE = new VtoJobExtractFunction();

    private VtoJobExtractFunction() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return EffectCompositor.access$19700((MakeupPatterns.HairDyeColor) obj);
    }
}
