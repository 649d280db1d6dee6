/*
 * Single shared consumer with no state that casts each received value to List and passes it to
 * ContentPreloader.access$35100.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class PreloadConsumer2 implements com.microsoft.clarity.ht.d{
    private static final PreloadConsumer2 INSTANCE = new PreloadConsumer2();

    private PreloadConsumer2() {
    }

    public static com.microsoft.clarity.ht.d instance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object o) {
        ContentPreloader.access$35100((List)o);
    }
}
