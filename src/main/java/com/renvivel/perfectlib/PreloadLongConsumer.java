/*
 * A single shared consumer that casts each received value to Long and passes it to
 * ContentPreloader.access$4200. It returns nothing and uses no instance state.
 */
package com.renvivel.perfectlib;

final class PreloadLongConsumer implements com.microsoft.clarity.ht.d {
    private static final PreloadLongConsumer instance = new PreloadLongConsumer();

    public static com.microsoft.clarity.ht.d getInstance() {
        return instance;
    }

    private PreloadLongConsumer() {
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        ContentPreloader.access$4200((Long) obj);
    }
}
