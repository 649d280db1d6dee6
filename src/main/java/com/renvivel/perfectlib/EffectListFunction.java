/*
 * Captures an EffectCompositor, a request type and an EffectConfig, then on each apply passes
 * those three plus the incoming List to applyEffectList and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EffectListFunction implements com.microsoft.clarity.ht.e {
    private final EffectConfig _effectConfig;
    private final EffectCompositor _handler;
    /**
     * Passed unchanged as the first argument of applyEffectList; this class places no range on it.
     */
    private final int _requestType;

    private EffectListFunction(EffectCompositor makeupCamInternal, int requestType, EffectConfig effectConfig) {
        this._handler = makeupCamInternal;
        this._requestType = requestType;
        this._effectConfig = effectConfig;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor makeupCamInternal, int requestType, EffectConfig effectConfig) {
        return new EffectListFunction(makeupCamInternal, requestType, effectConfig);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return this._handler.applyEffectList(this._requestType, this._effectConfig, (List) obj);
    }
}
