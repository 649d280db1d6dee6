/*
 * Static helpers for a cache-first-then-update flow for SKUs and SKU sets. Reactive chains built
 * here download content, compare last-modified stamps and log each stage under one tag. Per-guid
 * entries written through pq.a mark items as DOWNLOADING or DOWNLOADED, and removeCacheEntry drops
 * an entry when a download fails or is skipped. The two OnSdkInit methods rebuild stored data from
 * an entry's saved payload, then drop that entry whether the rebuild worked or not.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.database.YMKDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

abstract class ArResultHandler {

    /**
     * Passes pq.a.c a new SKU entry keyed by the guid, with ip.a.c.p(sku) as its payload and
     * status DOWNLOADING. It then returns the same SKU unchanged, so it can sit inside a chain.
     */
    static com.microsoft.clarity.ar.t access$4200(final com.microsoft.clarity.ar.t sku) {
        com.microsoft.clarity.pq.a.c(new com.microsoft.clarity.pq.a.a_2(sku.skuGUID, com.microsoft.clarity.pq.a.c.SKU,
                com.microsoft.clarity.ip.a.c.p(sku), com.microsoft.clarity.pq.a.b.DOWNLOADING));
        return sku;
    }

    /**
     * The list is mapped through ValueTransformer into an id collection. Those ids feed both the
     * initial query and ListMapper6, while the original list feeds ListMembershipPredicate.
     */
    static com.microsoft.clarity.dt.a querySkuSetsCacheFirst(final List skuSets) {
        final com.microsoft.clarity.qs.e skuSetIds = com.microsoft.clarity.qs.c.q(skuSets).x(ValueTransformer.getInstance()).v();
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] start::skuSetIds=" + skuSetIds);
        return com.microsoft.clarity.tr.a.b(skuSetIds)
                .q(ResultValueMapper2.instance())
                .X()
                .y(ListMapper6.create(skuSetIds))
                .s(com.microsoft.clarity.kt.a.h())
                .z(ListMembershipPredicate.create(skuSets))
                .E(ResultMapper4.getInstance())
                .J()
                .n(TaskRunnable2.getInstance());
    }

    /**
     * Starts a single-item chain from the set, maps it with SkuSetPayloadMapper and installs
     * SkuSetPayloadFallback through B() for that step.
     */
    static com.microsoft.clarity.dt.j access$18900(final com.microsoft.clarity.mr.b.b_2 skuSet) {
        return com.microsoft.clarity.dt.h.x(skuSet)
                .y(SkuSetPayloadMapper.create(skuSet))
                .B(SkuSetPayloadFallback.create(skuSet));
    }

    /**
     * Logs the failure and still returns the set's own payload, so the flow goes on with the data
     * it already had.
     */
    static com.microsoft.clarity.mr.b.c access$20400(final com.microsoft.clarity.mr.b.b_2 skuSet, final Throwable e) {
        com.microsoft.clarity.rp.q.f("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] insertSkuSetIfNeed failed", e);
        return skuSet.payload;
    }

    static String access$23900(final com.microsoft.clarity.br.a item) {
        return item.a();
    }

    /**
     * Returns skuSets unchanged and only logs the requested ids that got no set back. Matching is
     * case-sensitive, and each returned guid removes one occurrence. With requested [A, B, C] and
     * sets A and C returned, the log names [B]. An id requested twice but returned once is still
     * reported.
     */
    static List access$24900(final List requestedIds, final List skuSets) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] getSkuSetList::size=" + skuSets.size());
        final Collection missingIds = new ArrayList<>(requestedIds);
        for (com.microsoft.clarity.mr.b.b_2 skuSet : (List<com.microsoft.clarity.mr.b.b_2>) skuSets) {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] getSkuSetList::skuSetId=" + skuSet.guid);
            missingIds.remove(skuSet.guid);
        }
        if (!missingIds.isEmpty()) {
            com.microsoft.clarity.rp.q.e("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] Can't get these SKU sets=" + missingIds);
        }
        return skuSets;
    }

    static void logQueryCacheFirstEnd() {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] end");
    }

    /**
     * Both calls use the same database handle, and the guid-keyed call runs before the payload is
     * written with a false flag.
     */
    static void access$27900(final SQLiteDatabase database, final com.microsoft.clarity.mr.b.b_2 skuSet) {
        com.microsoft.clarity.rr.q.d.f(database, skuSet.guid);
        com.microsoft.clarity.rr.q.d.d(database, skuSet.payload, false);
    }

    /**
     * Matches an item to a set by id, ignoring case, unlike the case-sensitive removal in
     * access$24900.
     */
    static boolean access$41400(final com.microsoft.clarity.mr.b.b_2 skuSet, final com.microsoft.clarity.br.a item) {
        return item.a().equalsIgnoreCase(skuSet.guid);
    }

    /**
     * True only when the payload's lastModified is strictly greater than the matching item's d().
     * For example, 200 vs 150 gives true, and 150 vs 150 gives false.
     */
    static boolean access$42600(final List items, final com.microsoft.clarity.mr.b.b_2 skuSet) {
        long lastModified;
        long cachedLastModified;
        try {
            final com.microsoft.clarity.br.a item = (com.microsoft.clarity.br.a) com.microsoft.clarity.qs.h.l(items, SkuSetGuidPredicate.create(skuSet));
            lastModified = skuSet.payload.lastModified;
            cachedLastModified = item.d();
        } catch (final Throwable e) {
            com.microsoft.clarity.rp.q.f("SkuCacheStrategyHelper", "[queryForCacheFirstThenUpdate] rawData filtered, SKU set ID=" + skuSet.guid, e);
            return false;
        }
        return lastModified > cachedLastModified;
    }

    /**
     * Records the set as DOWNLOADED, with ip.a.b.p(skuSet) as the entry payload, and passes its
     * payload on.
     */
    static com.microsoft.clarity.mr.b.c access$44500(final com.microsoft.clarity.mr.b.b_2 skuSet) {
        com.microsoft.clarity.pq.a.c(new com.microsoft.clarity.pq.a.a_2(skuSet.guid, com.microsoft.clarity.pq.a.c.SKU_SET,
                com.microsoft.clarity.ip.a.b.p(skuSet), com.microsoft.clarity.pq.a.b.DOWNLOADED));
        return skuSet.payload;
    }

    static com.microsoft.clarity.dt.h downloadThenUpdateOnNextSdkInit(final com.microsoft.clarity.ar.a row, final Configuration.ImageSource source,
                                                                      final com.microsoft.clarity.eq.a config) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadThenUpdateOnNextSdkInit] start id=" + row.h());
        // SourceCallable is run through wp.b.k with pq.a.a(). A true result returns the row at
        // once, and no second request is sent.
        if (((Boolean) com.microsoft.clarity.wp.b.k(com.microsoft.clarity.pq.a.a(), SourceCallable.create(row)))) {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "download then update already in progress, doesn't need send task again, guid=" + row.h());
            return com.microsoft.clarity.dt.h.x(row);
        }
        // Rows whose i() equals the BACKGROUND name use the background query; every other kind
        // downloads the SKU by guid.
        final com.microsoft.clarity.dt.h request = row.i()
                .equals(com.microsoft.clarity.is.c.BACKGROUND.toString())
                ? ContentLoader.queryBackgroundSkuObservable(row.h())
                : ContentLoader.downloadSkuByGuid(row.h());
        return request.z(com.microsoft.clarity.au.a.b())
                .p(AccountRequestFunction.create(row, source, config))
                .k(AnalysisErrorConsumer.create(row))
                .i(ActionRunnable.create(row));
    }

    static com.microsoft.clarity.dt.j access$5200(final com.microsoft.clarity.ar.a row, final Configuration.ImageSource source,
                                                  final com.microsoft.clarity.eq.a config, final com.microsoft.clarity.ar.t sku) {
        // Downloads only when the row's f() is older than the SKU's lastModified. With 100 vs 120
        // it downloads at LOW priority. With equal stamps, or a row newer than the SKU, it drops
        // the row's entry and returns the row.
        if (row.f() < sku.lastModified) {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "start download, guid=" + row.h());
            final com.microsoft.clarity.np.s.c priority = com.microsoft.clarity.np.s.c.LOW;
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadSku] start id=" + sku.skuGUID);
            return com.microsoft.clarity.dt.h.t(SkuDownloadingCallable.create(sku))
                    .p(ProtocolMethodDownloadFunction.create(source, config, priority))
                    .y(DownloadedSkuMapper.getInstance())
                    .l(SkuDownloadSuccessConsumer.getInstance())
                    .k(SkuDownloadErrorConsumer.create(sku))
                    .i(SkuDownloadEndAction.create(sku));
        }
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "skip update, last modified date is the same between old and new metadata");
        removeCacheEntry(row.h());
        return com.microsoft.clarity.dt.h.x(row);
    }

    /**
     * Downloads one SKU through a single loader component and maps the result with that same
     * component's mapper.
     */
    static com.microsoft.clarity.dt.j access$7300(final com.microsoft.clarity.ar.t sku, final com.microsoft.clarity.np.s.c priority,
                                                  final com.microsoft.clarity.eq.a config, final SkuSetLoader.Component component) {
        return component.downloadSku(sku.skuGUID, priority, config).y(component.getResultMapper());
    }

    /**
     * Feeds the loader's components through ComponentDownloadFunction and gathers the output
     * through X().
     */
    static com.microsoft.clarity.dt.j access$7900(final com.microsoft.clarity.ar.t sku, final com.microsoft.clarity.np.s.c priority,
                                                  final com.microsoft.clarity.eq.a config, final SkuSetLoader skuSetLoader) {
        return com.microsoft.clarity.dt.e.H(skuSetLoader.components)
                .E(ComponentDownloadFunction.create(sku, priority, config))
                .X();
    }

    /**
     * Builds a loader for this one SKU, downloads its components, then maps the output with
     * SkuIdentityMapper; the end action only logs.
     */
    static com.microsoft.clarity.dt.j access$19700(final Configuration.ImageSource source, final com.microsoft.clarity.eq.a config,
                                                   final com.microsoft.clarity.np.s.c priority, final com.microsoft.clarity.ar.t sku) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadSkuByProtocolMethod] start id=" + sku.skuGUID);
        return com.microsoft.clarity.dt.h.x(SkuSetLoader.createFromSkus(Collections.singleton(sku), source))
                .p(SkuComponentsDownloadFunction.create(sku, priority, config))
                .y(SkuIdentityMapper.create(sku))
                .i(ProtocolMethodDownloadEndAction.create(sku));
    }

    /**
     * Logs success and sets the row's entry status to DOWNLOADED.
     */
    static void access$29000(final com.microsoft.clarity.ar.a row) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadSku] success " + row.h());
        com.microsoft.clarity.pq.a.e(row.h(), com.microsoft.clarity.pq.a.b.DOWNLOADED);
    }

    /**
     * On a failed request the row's entry is dropped after logging.
     */
    static void access$32800(final com.microsoft.clarity.ar.a row, final Throwable e) {
        com.microsoft.clarity.rp.q.d("SkuCacheStrategyHelper", " remove CacheStrategyForCacheFirstThenUpdate table guid=" + row.h(), e);
        removeCacheEntry(row.h());
    }

    static void access$34000(final com.microsoft.clarity.ar.t sku) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadSkuByProtocolMethod] end id=" + sku.skuGUID);
    }

    /**
     * After a failed download the SKU's entry is removed, and the second log confirms that removal
     * finished.
     */
    static void access$35100(final com.microsoft.clarity.ar.t sku, final Throwable e) {
        com.microsoft.clarity.rp.q.f("SkuCacheStrategyHelper", "[downloadSku] failed, try to remove failed data, guid=" + sku.skuGUID, e);
        removeCacheEntry(sku.skuGUID);
        com.microsoft.clarity.rp.q.e("SkuCacheStrategyHelper", "[downloadSku] done for remove failed data, guid=" + sku.skuGUID);
    }

    static com.microsoft.clarity.ar.t access$43400(final com.microsoft.clarity.ar.t sku) {
        return sku;
    }

    static void access$45600(final com.microsoft.clarity.ar.a row) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadThenUpdateOnNextSdkInit] end id=" + row.h());
    }

    /**
     * Returns TRUE when pq.a.f reports an entry whose d() holds. Otherwise it records a SKU entry
     * with an empty payload and status DOWNLOADING, then returns FALSE.
     */
    static Boolean access$49200(final com.microsoft.clarity.ar.a row) {
        if (com.microsoft.clarity.pq.a.f(row.h()).d()) {
            return Boolean.TRUE;
        }
        com.microsoft.clarity.pq.a.c(new com.microsoft.clarity.pq.a.a_2(row.h(), com.microsoft.clarity.pq.a.c.SKU, "",
                com.microsoft.clarity.pq.a.b.DOWNLOADING));
        return Boolean.FALSE;
    }

    static void access$52400(final com.microsoft.clarity.ar.t sku) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[downloadSku] end id=" + sku.skuGUID);
    }

    /**
     * need to load sku and update when re-enter sdk.
     */
    static void updateSkuOnSdkInit(com.microsoft.clarity.pq.a.a_2 row, final Configuration.ImageSource source) {
        // This runs before the try, so a throw here skips both the update and the entry removal in
        // finally.
        com.microsoft.clarity.ep.e.b();
        try {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] start update SKU guid=" + row.a);
            // The SKU is rebuilt from the entry's stored payload c_3, and its cached data is
            // deleted before the loader persists fresh content.
            final com.microsoft.clarity.ar.t sku = com.microsoft.clarity.ar.t.b(row.c_3);
            CacheCleaner.deleteById(sku.skuGUID, true);
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateByProtocolMethod] start");
            final SkuSetLoader skuSetLoader = SkuSetLoader.createFromSkus(Collections.singleton(sku), source);
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateByProtocolMethod] insert content");
            skuSetLoader.persist();
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateByProtocolMethod] end");
        } catch (final Throwable e) {
            com.microsoft.clarity.rp.q.f("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] sfailed while update SKU data, row=" + row, e);
        } finally {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] sremove guid=" + row.a + " from CacheStrategyForCacheFirstThenUpdate table");
            // The removal sits in finally, so the entry goes whether the update succeeded or
            // threw.
            com.microsoft.clarity.pq.a.d(row.a);
        }
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] end SKU guid=" + row.a);
    }

    /**
     * need to load SKU set and update when re-enter sdk
     */
    static void updateSkuSetOnSdkInit(com.microsoft.clarity.pq.a.a_2 row) {
        // As in updateSkuOnSdkInit, a throw here escapes before the try and leaves the entry in
        // place.
        com.microsoft.clarity.ep.e.b();
        try {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateSkuSetOnSdkInit] start update SKU set guid=" + row.a);
            final com.microsoft.clarity.mr.b.b_2 skuSet = (com.microsoft.clarity.mr.b.b_2) com.microsoft.clarity.ip.a.b.n(row.c_3, com.microsoft.clarity.mr.b.b_2.class);
            final SQLiteDatabase database = YMKDatabase.openWritable();
            // The set's database work runs through wp.b.l with the writable handle opened just
            // before.
            com.microsoft.clarity.wp.b.l(database, DatabaseTask.of(database, skuSet));

        } catch (final Throwable e) {
            com.microsoft.clarity.rp.q.f("SkuCacheStrategyHelper", "[updateSkuSetOnSdkInit] failed while update SKU set data, row=" + row, e);
        } finally {
            com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateSkuSetOnSdkInit] remove guid=" + row.a + " from CacheStrategyForCacheFirstThenUpdate table");
            com.microsoft.clarity.pq.a.d(row.a);
        }
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", "[updateSkuSetOnSdkInit] end SKU set guid=" + row.a);
    }

    /**
     * Used by the skip and failure paths above; the finished OnSdkInit updates call pq.a.d
     * directly.
     */
    static void removeCacheEntry(final String guid) {
        com.microsoft.clarity.rp.q.c("SkuCacheStrategyHelper", " remove CacheStrategyForCacheFirstThenUpdate table guid=" + guid);

        com.microsoft.clarity.pq.a.d(guid);
    }
}
