/*
 * Defers NailVtoHelper.lambda$onRecipesChanged$2 with a captured helper, int and Map, and returns
 * its result when call runs.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class MapCallable
implements Callable {
    private final NailVtoHelper handler;
    /**
     * The count is copied as an int at create, while the map is a shared reference. Later changes
     * to the map are visible to call, but the count stays fixed.
     */
    private final int count;
    private final Map map;

    private MapCallable(NailVtoHelper helper, int n, Map map) {
        this.handler = helper;
        this.count = n;
        this.map = map;
    }

    public static Callable create(NailVtoHelper helper, int n, Map map) {
        return new MapCallable(helper, n, map);
    }

    @Override
    public final Object call() {
        return NailVtoHelper.lambda$onRecipesChanged$2(this.handler, this.count, this.map);
    }
}
