/*
 * Receives a List of effect ids in accept and forwards it, with the stored
 * VtoApplier.EffectIdCallback, to EffectCompositor.access$69600. The argument must be a List or
 * the cast fails.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EffectIdCallbackConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.EffectIdCallback callback;

    private EffectIdCallbackConsumer(VtoApplier.EffectIdCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.EffectIdCallback callback) {
        return new EffectIdCallbackConsumer(callback);
    }

    @Override
    public final void accept(Object effectIds) {
        EffectCompositor.access$69600(this.callback, (List) effectIds);
    }
}
