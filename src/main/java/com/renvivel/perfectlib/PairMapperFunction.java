/*
 * Shared, stateless mapper: apply casts its input to android.util.Pair and returns the result of
 * SkuHandler.access$82700; getInstance hands out the one instance made at class load.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class PairMapperFunction implements com.microsoft.clarity.ht.e {
    private static final PairMapperFunction INSTANCE = new PairMapperFunction();

    private PairMapperFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$82700((Pair) obj);
    }
}
