/*
 * Shared stateless consumer that casts the value it receives to Throwable and passes it to
 * SkuHandler.access$79700. Any other non-null type fails the cast.
 */
package com.renvivel.perfectlib;

final class SkuErrorConsumer6 implements com.microsoft.clarity.ht.d {
    private static final SkuErrorConsumer6 instance;

    private SkuErrorConsumer6() {
    }

    static {
        instance = new SkuErrorConsumer6();
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj) {
        SkuHandler.access$79700((Throwable) obj);
    }
}
