/*
 * Carries eight values into SkuHandler.access$79200 when accept runs: two strings, a flag, two
 * maps, a sku-set download callback, a shared AtomicInteger and an int. The maps and counter are
 * held by reference, so their changes are shared with whoever else holds them.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuDownloadConsumer implements com.microsoft.clarity.ht.d {
    private final String first;
    private final boolean flag;
    private final Map firstMap;
    private final String second;
    private final Map secondMap;
    private final SkuHandler.DownloadSkuSetsCallback callback;
    private final AtomicInteger counter;
    /**
     * Copied at creation; unlike the counter, it cannot change after construction.
     */
    private final int count;

    private SkuDownloadConsumer(String first, boolean flag, Map firstMap, String second, Map secondMap, SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, AtomicInteger atomicInteger, int count) {
        this.first = first;
        this.flag = flag;
        this.firstMap = firstMap;
        this.second = second;
        this.secondMap = secondMap;
        this.callback = downloadSkuSetsCallback;
        this.counter = atomicInteger;
        this.count = count;
    }

    public static com.microsoft.clarity.ht.d create(String first, boolean flag, Map firstMap, String second, Map secondMap, SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, AtomicInteger atomicInteger, int count) {
        return new SkuDownloadConsumer(first, flag, firstMap, second, secondMap, downloadSkuSetsCallback, atomicInteger, count);
    }

    @Override
    public final void accept(Object obj) {
        // The object passed to accept is ignored, so every call on one instance passes the same
        // captured arguments.
        SkuHandler.access$79200(this.first, this.flag, this.firstMap, this.second, this.secondMap, this.callback, this.counter, this.count);
    }
}
