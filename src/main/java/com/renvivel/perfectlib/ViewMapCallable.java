/*
 * Defers VtoPattern.SubPalette.loadItems for one SubPalette, a boolean flag and a Map. call()
 * passes the three in that order and returns what loadItems returns. The Map is held by reference,
 * so its contents at call time are what loadItems sees.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class ViewMapCallable implements Callable {
    private final VtoPattern.SubPalette config;
    private final boolean enabled;
    private final Map map;

    private ViewMapCallable(VtoPattern.SubPalette subPalette, boolean z, Map map) {
        this.config = subPalette;
        this.enabled = z;
        this.map = map;
    }

    public static Callable create(VtoPattern.SubPalette subPalette, boolean z, Map map) {
        return new ViewMapCallable(subPalette, z, map);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return VtoPattern.SubPalette.loadItems(this.config, this.enabled, this.map);
    }
}
