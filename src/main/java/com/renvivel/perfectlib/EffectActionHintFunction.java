/*
 * Shared stateless mapper that turns each FunStickerTemplate.ActionHint into the value returned by
 * VtoApplier.FunStickerActionHint.findByAction. getInstance always returns the same object.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;

final class EffectActionHintFunction implements com.microsoft.clarity.ht.e {
    private static final EffectActionHintFunction instance = new EffectActionHintFunction();

    private EffectActionHintFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object actionHint) {
        return VtoApplier.FunStickerActionHint.findByAction((FunStickerTemplate.ActionHint) actionHint);
    }
}
