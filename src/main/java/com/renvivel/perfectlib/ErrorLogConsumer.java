/*
 * A stateless handler that passes each received Throwable to ContentLoader.lambda$download$12.
 * Create always returns the same single instance.
 */
package com.renvivel.perfectlib;

final class ErrorLogConsumer
implements com.microsoft.clarity.ht.d {
    private static final ErrorLogConsumer instance = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static com.microsoft.clarity.ht.d create() {
        return instance;
    }

    @Override
    public final void accept(Object t) {
        ContentLoader.lambda$download$12((Throwable)t);
    }
}
