/*
 * Captures every argument LookHandler.loadRemainingLooks needs, so that call can be made later as
 * a java.util.concurrent.Callable, for example on an executor; call() returns that method's
 * result. The AtomicInteger and both maps are kept by reference, so tasks built from the same
 * objects share them and see each other's updates.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class DownloadLooksTask implements Callable {
    private final LookHandler.DownloadLooksCallback callback;
    /**
     * Because it is an AtomicInteger, tasks running on different threads can change it without
     * extra locking.
     */
    private final AtomicInteger counter;
    private final LookHandler handler;
    private final int index;
    private final Map otherMap;
    private final com.microsoft.clarity.eq.a source;
    private final Map versionMap;
    private final List visible;

    /**
     * Arguments reach the fields as handler, callback, index, list, map, atomicInteger, aVar,
     * map2, and call() passes them on in that same order. Keep create, the constructor and call()
     * matched when adding a parameter.
     */
    public static Callable create(LookHandler lookHandler, LookHandler.DownloadLooksCallback downloadLooksCallback, int i, List list, Map map, AtomicInteger atomicInteger, com.microsoft.clarity.eq.a aVar, Map map2) {
        return new DownloadLooksTask(lookHandler, downloadLooksCallback, i, list, map, atomicInteger, aVar, map2);
    }

    private DownloadLooksTask(LookHandler lookHandler, LookHandler.DownloadLooksCallback downloadLooksCallback, int i, List list, Map map, AtomicInteger atomicInteger, com.microsoft.clarity.eq.a aVar, Map map2) {
        this.handler = lookHandler;
        this.callback = downloadLooksCallback;
        this.index = i;
        this.visible = list;
        this.versionMap = map;
        this.counter = atomicInteger;
        this.source = aVar;
        this.otherMap = map2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only the position of each argument matters to the static method: visible goes fourth and
        // versionMap goes fifth, whatever their names suggest.
        return LookHandler.loadRemainingLooks(this.handler, this.callback, this.index, this.visible, this.versionMap, this.counter, this.source, this.otherMap);
    }
}
