/*
 * A single shared consumer that passes each received Throwable to SkuHandler.access$71700. It
 * captures nothing, so one instance serves every caller.
 */
package com.renvivel.perfectlib;

final class ErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private static final ErrorConsumer3 instance = new ErrorConsumer3();

    private ErrorConsumer3() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object error) {
        SkuHandler.access$71700((Throwable) error);
    }
}
