/*
 * A two-argument consumer shared as one instance. accept casts its first value to Map and its
 * second to android.util.Pair, then passes both to SkuHandler.access$79800.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import java.util.Map;

final class SkuPairConsumer2 implements com.microsoft.clarity.ht.b {
    private static final SkuPairConsumer2 instance = new SkuPairConsumer2();

    public static com.microsoft.clarity.ht.b getInstance() {
        return instance;
    }

    private SkuPairConsumer2() {
    }

    @Override // com.microsoft.clarity.ht.b
    public final void accept(Object obj, Object obj2) {
        SkuHandler.access$79800((Map) obj, (Pair) obj2);
    }
}
