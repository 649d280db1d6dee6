/*
 * Error consumer for a clear-all request: casts each emitted object to Throwable and passes it,
 * with the callback captured at creation, to TagHandler.access$68800.
 */
package com.renvivel.perfectlib;

final class ClearAllErrorConsumer implements com.microsoft.clarity.ht.d {
    private final TagHandler.ClearAllCallback callback;

    private ClearAllErrorConsumer(final TagHandler.ClearAllCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final TagHandler.ClearAllCallback callback) {
        return new ClearAllErrorConsumer(callback);
    }

    @Override
    public final void accept(final Object error) {
        TagHandler.access$68800(callback, (Throwable) error);
    }
}
