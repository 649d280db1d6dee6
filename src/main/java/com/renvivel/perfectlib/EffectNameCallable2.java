/*
 * Callable whose call() returns a GUID string chosen by the effect's category; the choice is
 * computed each time call() runs, not at construction.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

class EffectNameCallable2
implements Callable {
    private EffectId effectId;

    EffectNameCallable2(EffectId effectId) {
        this.effectId = effectId;
    }

    // Picks the GUID that identifies the effect, depending on its makeup type.
    public final String resolveName() {
        // Checks run in order and the first match wins, so earrings return subItemGuid before any
        // later test is reached.
        if (this.effectId.type.effectCategory == com.microsoft.clarity.is.a.EARRINGS) {
            return this.effectId.subItemGuid;
        }
        if (this.effectId.type.effectCategory == com.microsoft.clarity.is.a.NAIL) {
            return "N/A";
        }
        // This is tested before the sub-item check, so a category accepted by both returns
        // skuItemGuid, not subSubItemGuid.
        if (com.microsoft.clarity.rr.a.c(this.effectId.type.effectCategory)) {
            return this.effectId.skuItemGuid;
        }
        if (SubItemInfo.supportsSubItems(this.effectId.type.effectCategory)) {
            return this.effectId.subSubItemGuid;
        }
        return this.effectId.subItemGuid;
    }

    @Override
    public Object call() {
        return this.resolveName();
    }
}
