/*
 * Maps an incoming List through VtoApplierBase.applyDownloadedSettingsTask with the applier and
 * index captured at creation, and returns that call's result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class IndexedListMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(VtoApplierBase baseEffectTask, int index) {
        return new IndexedListMapper(baseEffectTask, index);
    }

    private IndexedListMapper(VtoApplierBase baseEffectTask, int index) {
        this.owner = baseEffectTask;
        this.index = index;
    }

    @Override
    public final Object apply(Object object) {
        // Only the List type is checked by this cast, not its element types.
        return VtoApplierBase.applyDownloadedSettingsTask(this.owner, this.index, (List)object);
    }

    private final VtoApplierBase owner;
    private final int index;
}
