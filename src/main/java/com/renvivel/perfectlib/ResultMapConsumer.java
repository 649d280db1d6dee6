/*
 * Two-argument action that hands a Map and a com.microsoft.clarity.ar.t value to
 * ContentLoader.putSkuMetadata, in that order; its single instance holds no state.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class ResultMapConsumer implements com.microsoft.clarity.ht.b {
    private static final ResultMapConsumer INSTANCE = new ResultMapConsumer();

    private ResultMapConsumer() {
    }

    public static com.microsoft.clarity.ht.b create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.b
    public final void accept(Object obj, Object obj2) {
        ContentLoader.putSkuMetadata((Map) obj, (com.microsoft.clarity.ar.t) obj2);
    }
}
