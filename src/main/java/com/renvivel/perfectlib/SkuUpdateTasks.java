/*
 * Holds two static jobs for cache-first-then-update content. downloadThenUpdateOnNextSdkInit asks
 * the server about one SKU at LOW priority and compares the first answer's lastModified with the
 * cached SKU's. When the answer is newer, it marks the SKU DOWNLOADING, fetches every zip task
 * that SkuSetLoader builds for it, then marks it DOWNLOADED, without unzipping.
 * queryForCacheFirstThenUpdate collects the SKU set GUIDs of the recommendations and requests them
 * again through com.microsoft.clarity.tr.a.d.
 */
package com.renvivel.perfectlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Background updates of cached content (DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE): what is
 * cached is used now, and a newer copy from the server is fetched for the next start.
 */
final class SkuUpdateTasks {
    private SkuUpdateTasks() {
    }

    /**
     * Asks the server about the SKU; a newer SKU has its zips fetched now and is recorded as
     * downloaded, so the next start installs it. Gives the server's metadata.
     */
    static com.microsoft.clarity.dt.h downloadThenUpdateOnNextSdkInit(com.microsoft.clarity.ar.a sku,
            Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        return com.microsoft.clarity.qr.o.a(Collections.singleton(sku.h()), 0,
                        new com.microsoft.clarity.qr.o.a.a_2().a(com.microsoft.clarity.np.s.c.LOW).c())
                .y(result -> {
                    final List<com.microsoft.clarity.ar.t> skus = ((com.microsoft.clarity.qr.l) result).b();
                    // An empty answer throws instead of giving a null latest.
                    if (skus.isEmpty()) {
                        throw new IllegalStateException("no metadata of SKU " + sku.h());
                    }
                    final com.microsoft.clarity.ar.t latest = skus.get(0);
                    // Only a strictly newer copy is fetched. Equal timestamps, for example 1000
                    // against 1000, skip the downloads and still return the server's metadata.
                    if (latest.lastModified > sku.f()) {
                        com.microsoft.clarity.pq.a.c(new com.microsoft.clarity.pq.a.a_2(sku.h(), com.microsoft.clarity.pq.a.c.SKU,
                                com.microsoft.clarity.ip.a.b.p(latest), com.microsoft.clarity.pq.a.b.DOWNLOADING));
                        for (SkuSetLoader.Task task : SkuSetLoader.create(skus, source).tasks) {
                            // Downloads run in task order, content zip before room images for each
                            // SKU. If any call throws, the DOWNLOADED mark below is never written
                            // and the record stays at DOWNLOADING.
                            task.download(sku.h(), com.microsoft.clarity.np.s.c.LOW, meta).d();
                        }
                        com.microsoft.clarity.pq.a.e(sku.h(), com.microsoft.clarity.pq.a.b.DOWNLOADED);
                    }
                    return latest;
                });
    }

    /** Asks the server about the stored SKU sets again and stores what it gives. */
    static com.microsoft.clarity.dt.a queryForCacheFirstThenUpdate(List recommendations) {
        return com.microsoft.clarity.dt.a.s(() -> {
            final List<String> skuSetGuids = new ArrayList<>();
            for (Object recommendation : recommendations) {
                // Each recommendation must be a com.microsoft.clarity.br.a. Any other type throws
                // ClassCastException before any request is made.
                skuSetGuids.add(((com.microsoft.clarity.br.a) recommendation).a());
            }
            com.microsoft.clarity.rp.q.c("SkuUpdateTasks", "update " + skuSetGuids.size() + " SKU sets");
            com.microsoft.clarity.tr.a.d(skuSetGuids, false, com.microsoft.clarity.eq.a.e).d();
        });
    }
}
