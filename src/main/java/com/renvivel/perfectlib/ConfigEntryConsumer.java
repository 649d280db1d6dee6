/*
 * Stateless two-argument adapter: accept casts its first argument to Map and its second to or.c.a,
 * then hands both to ContentLoader.access$69500.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class ConfigEntryConsumer implements com.microsoft.clarity.ht.b {
    /**
     * The class holds no state, so a single shared instance is enough.
     */
    private static final ConfigEntryConsumer INSTANCE = new ConfigEntryConsumer();

    private ConfigEntryConsumer() {
    }

    public static com.microsoft.clarity.ht.b instance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ContentLoader.access$69500((Map) obj, (com.microsoft.clarity.or.c.a) obj2);
    }
}
