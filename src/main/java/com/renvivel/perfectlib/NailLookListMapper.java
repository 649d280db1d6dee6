/*
 * Single shared mapper whose apply casts its argument to List and returns
 * NailLookHandler.fetchLookMetadata for that list; it keeps no state between calls.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class NailLookListMapper implements com.microsoft.clarity.ht.e {
    private static final NailLookListMapper INSTANCE = new NailLookListMapper();

    private NailLookListMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return NailLookHandler.fetchLookMetadata((List) obj);
    }
}
