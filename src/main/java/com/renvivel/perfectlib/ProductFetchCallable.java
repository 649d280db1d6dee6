/*
 * Captures a NailVtoHelper, an int, a list, a DownloadCacheStrategy and an eq.a listener. call()
 * passes them to NailVtoHelper.access$67600, in the order the constructor takes them, and returns
 * its result. Nothing runs at creation, and the list is held by reference, so its contents are
 * read only when call() runs.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class ProductFetchCallable implements Callable {
    private final com.microsoft.clarity.eq.a listener;
    private final DownloadCacheStrategy cacheStrategy;
    private final int index;
    private final List items;
    private final NailVtoHelper owner;

    private ProductFetchCallable(NailVtoHelper nailVtoHelper, int i, List list, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a aVar) {
        this.owner = nailVtoHelper;
        this.index = i;
        this.items = list;
        this.cacheStrategy = downloadCacheStrategy;
        this.listener = aVar;
    }

    public static Callable create(NailVtoHelper nailVtoHelper, int i, List list, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a aVar) {
        return new ProductFetchCallable(nailVtoHelper, i, list, downloadCacheStrategy, aVar);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return NailVtoHelper.access$67600(this.owner, this.index, this.items, this.cacheStrategy, this.listener);
    }
}
