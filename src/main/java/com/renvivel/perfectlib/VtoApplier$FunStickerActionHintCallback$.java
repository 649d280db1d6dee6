/*
 * ignoreTrigger has an empty body, so any hint routed to it returns at once with no effect.
 */
package com.renvivel.perfectlib;

/**
 * Body of VtoApplier.FunStickerActionHintCallback.NOP: detected action hints are dropped.
 */
final class VtoApplier$FunStickerActionHintCallback$ {
    private VtoApplier$FunStickerActionHintCallback$() {
    }

    static void ignoreTrigger() {
    }
}
