/*
 * Adapts a fun-sticker hint request to the dt.k interface: create fixes the owner, an int type, a
 * text and a hint callback, and the method a supplies the dt.h argument later. All five values go
 * to EffectCompositor.access$74800, whose dt.j result is returned unchanged.
 */
package com.renvivel.perfectlib;

final class HintActionFunction implements com.microsoft.clarity.dt.k {
    private final EffectCompositor owner;
    private final int type;
    private final String text;
    private final VtoApplier.FunStickerActionHintCallback callback;

    private HintActionFunction(EffectCompositor owner, int type, String text,
            VtoApplier.FunStickerActionHintCallback callback) {
        this.owner = owner;
        this.type = type;
        this.text = text;
        this.callback = callback;
    }

    public static com.microsoft.clarity.dt.k create(EffectCompositor owner, int type, String text,
            VtoApplier.FunStickerActionHintCallback callback) {
        return new HintActionFunction(owner, type, text, callback);
    }

    @Override
    public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h webSocket) {
        return EffectCompositor.access$74800(owner, type, text, callback, webSocket);
    }
}
