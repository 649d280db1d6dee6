/*
 * Deferred call that returns ContentLoader.handleNoProductIdSettings applied to the captured list
 * and flag; nothing happens until call() runs.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class ListCallable implements Callable {
    private final List items;
    private final boolean flag;

    private ListCallable(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    public static Callable create(List items, boolean flag) {
        return new ListCallable(items, flag);
    }

    @Override
    public final Object call() {
        return ContentLoader.handleNoProductIdSettings(this.items, this.flag);
    }
}
