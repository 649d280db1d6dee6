/*
 * Forwards each List delivered to accept straight to onTrigger of the captured
 * FunStickerActionHintCallback, with no filtering or copying in between.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class FunStickerHintConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.FunStickerActionHintCallback _callback;

    private FunStickerHintConsumer(VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this._callback = funStickerActionHintCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new FunStickerHintConsumer(funStickerActionHintCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The raw List cast checks only that the value is a List; element types are not checked
        // here.
        this._callback.onTrigger((List) obj);
    }
}
