/*
 * One shared VtoApplier.FunStickerActionHintCallback whose onTrigger discards the list it receives
 * and calls only VtoApplier$FunStickerActionHintCallback$.ignoreTrigger. It keeps no state, so the
 * single instance can serve every caller.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EmptyActionHintCallback implements VtoApplier.FunStickerActionHintCallback {
    private static final EmptyActionHintCallback instance;

    private EmptyActionHintCallback() {
    }

    static {
        instance = new EmptyActionHintCallback();
    }

    public static VtoApplier.FunStickerActionHintCallback getInstance() {
        return instance;
    }

    @Override
    public final void onTrigger(List list) {
        VtoApplier$FunStickerActionHintCallback$.ignoreTrigger();
    }
}
