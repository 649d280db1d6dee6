/*
 * Passes a key string fixed at creation, together with each com.microsoft.clarity.nr.a it
 * receives, to ProductMappingUtility.toNetworkPair(key, value) and returns that result.
 */
package com.renvivel.perfectlib;

final class StringResultMapper2 implements com.microsoft.clarity.ht.e {
    private final String key;

    private StringResultMapper2(String str) {
        this.key = str;
    }

    public static com.microsoft.clarity.ht.e create(String str) {
        return new StringResultMapper2(str);
    }

    @Override
    public final Object apply(Object obj) {
        return ProductMappingUtility.toNetworkPair(this.key, (com.microsoft.clarity.nr.a) obj);
    }
}
