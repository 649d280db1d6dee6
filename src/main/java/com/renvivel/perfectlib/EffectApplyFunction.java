/*
 * Holds one EffectId, and for each item passed to apply it returns ImageProcessor.mapEffect called
 * with that id and the item, so one id is combined with many items.
 */
package com.renvivel.perfectlib;

final class EffectApplyFunction implements com.microsoft.clarity.ht.e {
    private final EffectId _effectId;

    private EffectApplyFunction(EffectId effectId) {
        this._effectId = effectId;
    }

    public static com.microsoft.clarity.ht.e create(EffectId effectId) {
        return new EffectApplyFunction(effectId);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ImageProcessor.mapEffect(this._effectId, (com.microsoft.clarity.nq.a.a_2) obj);
    }
}
