/*
 * Turns a failure into a ListGuidsCallback notification: accept casts the value to Throwable and
 * passes it with the captured callback to TagHandler.notifyListGuidsError.
 */
package com.renvivel.perfectlib;

final class ListGuidsErrorConsumer implements com.microsoft.clarity.ht.d {
    private final TagHandler.ListGuidsCallback _callback;

    private ListGuidsErrorConsumer(TagHandler.ListGuidsCallback listGuidsCallback) {
        this._callback = listGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(TagHandler.ListGuidsCallback listGuidsCallback) {
        return new ListGuidsErrorConsumer(listGuidsCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // A value that is not a Throwable throws ClassCastException here instead.
        TagHandler.notifyListGuidsError(this._callback, (Throwable) obj);
    }
}
