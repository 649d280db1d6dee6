/*
 * A single shared handler whose accept casts the incoming value to Throwable and passes it to
 * ContentLoader.logSkuSetUpdateFailed. A value that is not a Throwable fails with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed SKU set update.
 */
final class FailedConsumer implements com.microsoft.clarity.ht.d {
    private static final FailedConsumer INSTANCE = new FailedConsumer();

    private FailedConsumer() {
    }

    static com.microsoft.clarity.ht.d create() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object value) throws Exception {
        ContentLoader.logSkuSetUpdateFailed((Throwable) value);
    }
}
