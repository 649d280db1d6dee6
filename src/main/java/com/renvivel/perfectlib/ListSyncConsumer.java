package com.renvivel.perfectlib;

import java.util.List;

/**
 * A stateless shared consumer that passes each emitted List to ProductMappingUtility.
 */
final class ListSyncConsumer implements com.microsoft.clarity.ht.d {
    private static final ListSyncConsumer INSTANCE = new ListSyncConsumer();

    private ListSyncConsumer() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        ProductMappingUtility.updateMappingTable((List) obj);
    }
}
