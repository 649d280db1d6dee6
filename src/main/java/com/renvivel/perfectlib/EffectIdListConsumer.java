/*
 * Delivers each received List to ImageProcessor.notifyEffectIds along with the EffectIdCallback
 * fixed at creation, so the callback travels with the consumer.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EffectIdListConsumer implements com.microsoft.clarity.ht.d {

    private final VtoApplier.EffectIdCallback callback;

    private EffectIdListConsumer(final VtoApplier.EffectIdCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final VtoApplier.EffectIdCallback callback) {
        return new EffectIdListConsumer(callback);
    }

    @Override
    public final void accept(final Object obj) {
        ImageProcessor.notifyEffectIds(callback, (List) obj);
    }
}
