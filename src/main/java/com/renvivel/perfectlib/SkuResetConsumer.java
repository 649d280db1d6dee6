/*
 * Ignores the value it is given and calls SkuHandler.lambda$reset$18. It is stateless, so create
 * returns one shared instance.
 */
package com.renvivel.perfectlib;

final class SkuResetConsumer
implements com.microsoft.clarity.ht.d {
    private static final SkuResetConsumer instance = new SkuResetConsumer();

    private SkuResetConsumer() {
    }

    public static com.microsoft.clarity.ht.d create() {
        return instance;
    }

    @Override
    public final void accept(Object t) {
        SkuHandler.lambda$reset$18();
    }
}
