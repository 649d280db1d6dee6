/*
 * Shared stateless function that converts each android.util.Pair through SkuHandler.convertPair;
 * the raw Pair cast does not check the types of the pair's two members.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairFunction implements com.microsoft.clarity.ht.e {
    private static final SkuPairFunction INSTANCE = new SkuPairFunction();

    private SkuPairFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.convertPair((Pair) obj);
    }
}
