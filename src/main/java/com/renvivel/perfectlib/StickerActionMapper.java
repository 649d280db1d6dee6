/*
 * Fixes an EffectCompositor, an int index, a sticker id string and a
 * VtoApplier.FunStickerActionHintCallback at creation. It then passes each incoming value with
 * them to EffectCompositor.access$75000 and returns that result. EmptyActionHintCallback
 * implements the same callback type and discards every trigger.
 */
package com.renvivel.perfectlib;

final class StickerActionMapper implements com.microsoft.clarity.ht.e {
    /**
     * This class never invokes the callback itself; it is only forwarded, so when or whether it
     * fires is decided inside access$75000.
     */
    private final VtoApplier.FunStickerActionHintCallback callback;
    private final int index;
    private final EffectCompositor owner;
    private final String stickerId;

    private StickerActionMapper(EffectCompositor effectCompositor, int i, String str,
            VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.owner = effectCompositor;
        this.index = i;
        this.stickerId = str;
        this.callback = funStickerActionHintCallback;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor effectCompositor, int i, String str,
            VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new StickerActionMapper(effectCompositor, i, str, funStickerActionHintCallback);
    }

    @Override
    public final Object apply(Object obj) {
        // Each element must be a MakeupPatterns.PatternGroup; the index, stickerId and hint
        // callback captured at creation go with every group.
        return EffectCompositor.access$75000(this.owner, this.index, this.stickerId, this.callback,
                (com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup) obj);
    }
}
