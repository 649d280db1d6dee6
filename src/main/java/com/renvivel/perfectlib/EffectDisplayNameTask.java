/*
 * Chooses which GUID of an EffectId stands for its display name, based on its effect category, and
 * offers that choice through Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

class EffectDisplayNameTask implements Callable {

    EffectDisplayNameTask(EffectId efid) {
        this.effectId = efid;
    }

    public final String getDisplayName() {
        // The checks run in order and the first match wins. EARRINGS yields "N/A". NAIL,
        // categories for which rr.a.c returns true, and categories SubItemInfo.supportsSubItems
        // accepts yield subItemGuid. Every other category falls back to skuItemGuid.
        com.microsoft.clarity.is.a effectCategory = this.effectId.type.effectCategory;
        if (effectCategory == com.microsoft.clarity.is.a.EARRINGS) {
            return "N/A";
        }
        if (effectCategory == com.microsoft.clarity.is.a.NAIL) {
            return this.effectId.subItemGuid;
        }
        if (com.microsoft.clarity.rr.a.c(effectCategory)) {
            return this.effectId.subItemGuid;
        }
        if (SubItemInfo.supportsSubItems(this.effectId.type.effectCategory)) {
            return this.effectId.subItemGuid;
        }
        return this.effectId.skuItemGuid;
    }

    @Override
    public Object call() {
        return getDisplayName();
    }

    private EffectId effectId;
}
