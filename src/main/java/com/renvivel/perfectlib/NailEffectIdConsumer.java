/*
 * Consumer that forwards each received List to NailVtoHelper.notifyEffectIds along with the helper
 * and effect-id callback fixed at creation. Its elements are passed through without any further
 * cast.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class NailEffectIdConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper owner;
    private final NailVtoApplier.EffectIdCallback callback;

    private NailEffectIdConsumer(NailVtoHelper owner, NailVtoApplier.EffectIdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper owner, NailVtoApplier.EffectIdCallback callback) {
        return new NailEffectIdConsumer(owner, callback);
    }

    @Override
    public final void accept(Object object) {
        NailVtoHelper.notifyEffectIds(this.owner, this.callback, (List)object);
    }
}
