/*
 * Defers NailVtoHelper.applySetup until call runs, passing the captured helper, an int level, a
 * List of items and a boolean flag, and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SetupCallable implements Callable {

    private final NailVtoHelper handler;

    private final int level;

    /**
     * Stored as given, not copied, so the list's contents at the moment call runs are what
     * applySetup receives.
     */
    private final List items;

    private final boolean enabled;

    private SetupCallable(
            final NailVtoHelper handler,
            final int level,
            final List items,
            final boolean enabled) {
        this.handler = handler;
        this.level = level;
        this.items = items;
        this.enabled = enabled;
    }

    public static Callable create(
            final NailVtoHelper handler, final int level, final List items, final boolean enabled) {
        return new SetupCallable(handler, level, items, enabled);
    }

    @Override
    public final Object call() {
        return NailVtoHelper.applySetup(handler, level, items, enabled);
    }
}
