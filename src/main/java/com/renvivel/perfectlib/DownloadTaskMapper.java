/*
 * Casts each incoming value to SkuSetLoader.Task and maps it to the result of
 * ContentLoader.startDownloadTask, using the SKU guid, priority and meta fixed at creation. The
 * same three arguments are reused for every task mapped, and a value of any other type fails with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Runs one download task of a SKU.
 */
final class DownloadTaskMapper implements com.microsoft.clarity.ht.e {
    private final String skuGuid;
    private final com.microsoft.clarity.np.s.c priority;
    private final com.microsoft.clarity.eq.a meta;

    private DownloadTaskMapper(String skuGuid, com.microsoft.clarity.np.s.c priority, com.microsoft.clarity.eq.a meta) {
        this.skuGuid = skuGuid;
        this.priority = priority;
        this.meta = meta;
    }

    static com.microsoft.clarity.ht.e create(String skuGuid, com.microsoft.clarity.np.s.c priority, com.microsoft.clarity.eq.a meta) {
        return new DownloadTaskMapper(skuGuid, priority, meta);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.startDownloadTask(skuGuid, priority, meta, (SkuSetLoader.Task) value);
    }
}
