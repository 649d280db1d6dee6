/*
 * Notifies completion: accept ignores its value and calls SkuHandler.handleCompletion with the
 * com.microsoft.clarity.bq.a.a_2 object captured at creation, so every call reports to that same
 * object.
 */
package com.renvivel.perfectlib;

final class SkuCompletionConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.bq.a.a_2 _callback;

    private SkuCompletionConsumer(com.microsoft.clarity.bq.a.a_2 callback) {
        this._callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.bq.a.a_2 callback) {
        return new SkuCompletionConsumer(callback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        SkuHandler.handleCompletion(this._callback);
    }
}
