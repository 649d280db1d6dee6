/*
 * Consumes a Boolean by passing it, together with the String key fixed at creation, to
 * SkuHandler.access$78300; a non-Boolean input fails on the cast.
 */
package com.renvivel.perfectlib;

final class SkuBooleanConsumer implements com.microsoft.clarity.ht.d {
    private final String key;

    private SkuBooleanConsumer(String key) {
        this.key = key;
    }

    public static com.microsoft.clarity.ht.d create(String key) {
        return new SkuBooleanConsumer(key);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        SkuHandler.access$78300(this.key, (Boolean) obj);
    }
}
