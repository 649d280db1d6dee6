/*
 * A shared test with no state that casts each input to android.util.Pair and returns the boolean
 * from SkuHandler.access$80900.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairPredicate2 implements com.microsoft.clarity.ht.f {
    private static final SkuPairPredicate2 INSTANCE = new SkuPairPredicate2();

    private SkuPairPredicate2() {
    }

    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.f
    public final boolean test(Object obj) {
        return SkuHandler.access$80900((Pair) obj);
    }
}
