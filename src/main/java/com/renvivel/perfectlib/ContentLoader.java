/*
 * Resolves, downloads and applies makeup SKUs, SKU sets and looks, choosing between content
 * already in YMKDatabase and network queries by a DownloadCacheStrategy, and fills
 * MakeupCamera.ApplyPayload.Builder with pattern, palette, color and intensity values. Entry
 * points such as useSkuByCacheStrategy, downloadSkuSets and getDownloadAndApplyLookSingle build
 * reactive chains out of small factory objects, and many short static methods here fit single
 * steps of those chains: mapping, collecting into maps, logging or reporting progress. Background
 * updates go through runSkuTask and runLookTask, which need a live SkuHandler or LookHandler and
 * hand the returned handle to it. ApplySkuInfo carries resolved IDs,
 * LookCacheFirstThenUpdateStrategy keeps per-look update records, and DelegatingProgressListener
 * posts progress callbacks.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.exceptions.LookNotSupportedException;
import com.renvivel.perfectlib.exceptions.SkuNotFoundException;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourSettings;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourSettingHelper;
import com.renvivel.perfectlib.makeupcam.camera.LipLinerConfig;
import com.renvivel.perfectlib.makeupcam.camera.MakeupCamera;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import com.renvivel.perfectlib.makeupcam.camera.SettingsHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; the class is abstract, so it cannot be instantiated directly and serves
 * as a namespace for the loading helpers and the nested types.
 */
public abstract class ContentLoader {

    /**
     * Passed as the minTtl argument of queryNormalSkuSetObservable by querySkuMetadataMap, which
     * downloadSkuByGuid uses with a single SKU guid.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Raw Set of the two feature values SKIN_SMOOTHER and TEETH_WHITENER, built once when the
     * class is initialized.
     */
    static final Set SKIN_AND_TEETH_FEATURES =
            com.microsoft.clarity.qs.g.x(new com.microsoft.clarity.is.a[]{com.microsoft.clarity.is.a.SKIN_SMOOTHER,
                    com.microsoft.clarity.is.a.TEETH_WHITENER});

    /**
     * Builds a chain that runs SkuFutureCallable for one SKU guid with the given strategy, image
     * source, meta and priority, maps its outcome through FutureResultMapper and ends with D on
     * js.b.h_3. It takes the same values as downloadSkuFuture, in a different order.
     */
    static com.microsoft.clarity.dt.j downloadSkuSetItem(DownloadCacheStrategy strategy,
            Configuration.ImageSource source, com.microsoft.clarity.eq.a meta,
            com.microsoft.clarity.np.s.c priority, String skuGuid) {
        return com.microsoft.clarity.dt.h.t(SkuFutureCallable.create(skuGuid, strategy, source, meta, priority))
                .y(FutureResultMapper.create())
                .D(com.microsoft.clarity.js.b.h_3);
    }

    /**
     * Runs the callable at once on the calling thread and registers the handle it returns with
     * LookHandler. The handler is checked first, so no task starts when the SDK has been released
     * and no handler could own it; in that case IllegalStateException is thrown.
     */
    public static void runLookTask(Callable task) {
        final LookHandler h = LookHandler.getInstance();
        if (h == null) {
            throw new IllegalStateException("LookHandler is null. SDK might be released.");
        }

        final com.microsoft.clarity.gt.b disposable;
        try {
            // The cast sits inside the try, so a callable that returns some other type fails with
            // a ClassCastException that takes the same rp.t.a path as an exception thrown by
            // call().
            disposable = (com.microsoft.clarity.gt.b) task.call();
        } catch (Throwable e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
        // Only reached when call() and the cast succeeded; the handle goes to the handler's
        // taskDisposables, so the handler, not the caller, holds it.
        h.taskDisposables.b(disposable);
    }

    /**
     * Delegates the download to the SkuSetLoader.Task itself, maps the result with that task's own
     * resultMapper and ends with D on js.b.h_3, the same final step downloadSkuSetItem uses.
     */
    static com.microsoft.clarity.dt.j startDownloadTask(String skuGuid, com.microsoft.clarity.np.s.c priority,
            com.microsoft.clarity.eq.a meta, SkuSetLoader.Task task) {
        return task.download(skuGuid, priority, meta).y(task.resultMapper()).D(com.microsoft.clarity.js.b.h_3);
    }

    /**
     * Returns true when the IDs cannot be applied for the given mode. Four accessory modes need
     * only a pattern that has a row in the pattern table, HAIR_DYE and SKIN_TONER need only a
     * palette that has a row, and every other mode needs both IDs and a stored pattern–palette
     * pairing. For example EARRINGS with a known pattern and an empty palette is valid, while a
     * default-branch mode with an empty palette is invalid.
     */
    private static boolean isSkuParameterInvalid(
            com.microsoft.clarity.is.a beautyMode, String patternGuid, String paletteGuid) {
        final SQLiteDatabase db = YMKDatabase.openReadable();
        // A null beautyMode makes this switch throw NullPointerException, as switching on a null
        // enum does in Java.
        switch (beautyMode) {
            case EYE_WEAR:
            case HAIR_BAND:
            case NECKLACE:
            case EARRINGS:
                // The emptiness test comes first, so the database is never queried with a null or
                // empty pattern guid.
                return TextUtils.isEmpty(patternGuid) || com.microsoft.clarity.zq.a.h(db, patternGuid) == null;
            case HAIR_DYE:
            case SKIN_TONER:
                return TextUtils.isEmpty(paletteGuid) || com.microsoft.clarity.yq.a.b(db, paletteGuid) == null;
            default:
                // Both IDs must be non-empty and zq.e.q on palette and pattern must report d() as
                // true; the short-circuit order skips the query when either ID is missing.
                return TextUtils.isEmpty(paletteGuid)
                        || TextUtils.isEmpty(patternGuid)
                        || !com.microsoft.clarity.zq.e.q(db, paletteGuid, patternGuid).d();
        }
    }

    /**
     * Update-first path for looks. When a matching look is already stored (logged as status
     * checking), metadata for that one guid is reloaded through LookHandler and passed through
     * FirstLookMapper, LookMetadataErrorHandler and LookUpdateMapper together with the stored
     * look; otherwise the look is downloaded fresh with UPDATE_FIRST.
     */
    static com.microsoft.clarity.dt.j newLookUpdateFirstStrategySingle(String lookGuid,
            com.microsoft.clarity.np.t listener, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        final com.microsoft.clarity.os.d downloadedLook = findLookById(lookGuid);
        if (downloadedLook.d()) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[newLookUpdateFirstStrategySingle] Look status checking. lookGuid=" + lookGuid);
            return LookHandler.loadMetadata(Collections.singletonList(lookGuid))
                    .y(FirstLookMapper.create())
                    .B(LookMetadataErrorHandler.create(lookGuid))
                    .p(LookUpdateMapper.create(lookGuid, listener, source, meta, downloadedLook));
        }
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[newLookUpdateFirstStrategySingle] Start downloading. lookGuid=" + lookGuid);
        return startLookDownload(lookGuid, listener, DownloadCacheStrategy.UPDATE_FIRST, source, meta);
    }

    /**
     * Returns true when the key is absent. A ConcurrentHashMap rejects null keys, so a null key
     * throws NullPointerException instead of returning.
     */
    static boolean isMissingFromMap(ConcurrentHashMap map, String key) {
        return !map.containsKey(key);
    }

    /**
     * Re-downloads a stored look only when lookMetadata holds a look whose t() value is strictly
     * greater than LookHandler's local timestamp for it; otherwise the stored PatternGroup is
     * returned. For example t()=200 against a local 100 deletes the cache with its files and
     * downloads with UPDATE_FIRST, while 100 against 100 keeps the stored copy.
     */
    static com.microsoft.clarity.dt.j updateLookIfOutdated(String lookGuid, com.microsoft.clarity.np.t listener,
            Configuration.ImageSource source, com.microsoft.clarity.eq.a meta,
            com.microsoft.clarity.os.d downloadedLook, com.microsoft.clarity.os.d lookMetadata) {
        if (lookMetadata.d()) {
            final com.microsoft.clarity.vq.b look = (com.microsoft.clarity.vq.b) lookMetadata.c();
            if (look.t() > LookHandler.getLocalTimestamp(look)) {
                com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                        "[newLookUpdateFirstStrategySingle] Updating outdated look. lookGuid=" + lookGuid);
                CacheCleaner.deleteById(look.d(), true);
                return downloadLook(look, listener, DownloadCacheStrategy.UPDATE_FIRST, source, meta);
            }
        }
        // Also reached when lookMetadata.d() is false, so without usable metadata the stored look
        // is used as is.
        return com.microsoft.clarity.dt.h.x((MakeupPatterns.PatternGroup) downloadedLook.c());
    }

    /**
     * Same pattern as runLookTask but bound to SkuHandler: fail fast with IllegalStateException
     * when the handler is gone, call the task synchronously, pass any throwable through rp.t.a,
     * and register the returned handle in skuHandler.disposables.
     */
    public static void runSkuTask(Callable task) {
        final SkuHandler skuHandler = SkuHandler.getInstance();
        if (skuHandler == null) {
            throw new IllegalStateException("SkuHandler is null. SDK might be released.");
        }

        final com.microsoft.clarity.gt.b disposable;
        try {
            disposable = (com.microsoft.clarity.gt.b) task.call();
        } catch (Throwable e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
        skuHandler.disposables.b(disposable);
    }

    /**
     * Picks one SKU's metadata out of a map built by a metadata query; a missing or null entry
     * throws a checked Exception naming the guid, so a chain step using it fails instead of
     * passing null on. The isEmpty test only short-cuts the lookup.
     */
    static com.microsoft.clarity.ar.t requireSkuMetadata(String guid, Map metadataMap) throws Exception {
        if (metadataMap.isEmpty() || metadataMap.get(guid) == null) {
            throw new Exception("get metadata from server failed, guid=" + guid);
        }
        return (com.microsoft.clarity.ar.t) metadataMap.get(guid);
    }

    /**
     * Streams the requested SKU set ids, keeps those MissingKeyFilter selects against the
     * collected recommendations, gathers them into one list and pairs it with the map through
     * PairBuilder. mergeSkuSetResults reads such a pair as recommendations first and missing ids
     * second, the shape toValuesAndIdsPair builds.
     */
    static com.microsoft.clarity.dt.j queryMissingSkuSets(List skuSetIds, ConcurrentHashMap recommendations) {
        return com.microsoft.clarity.dt.e.H(skuSetIds)
                .z(MissingKeyFilter.create(recommendations))
                .X()
                .y(PairBuilder.create(recommendations));
    }

    /**
     * Queries SKU metadata for the ids with the given minimum TTL and NORMAL priority, then maps
     * each response through ValueExtractor. queryMetadataForSku calls it with TTL 0 and
     * querySkuMetadataMap with DEFAULT_FLAG.
     */
    static com.microsoft.clarity.dt.e queryNormalSkuSetObservable(final Collection skuSetIds, final int minTtl) {
        return com.microsoft.clarity.qr.o.a(
                        skuSetIds,
                        minTtl,
                        new com.microsoft.clarity.qr.o.a.a_2()
                                .a(com.microsoft.clarity.np.s.c.NORMAL)
                                .c())
                .s(ValueExtractor.getInstance());
    }

    /**
     * Starts SkuUpdateTasks.downloadThenUpdateOnNextSdkInit for the SKU and attaches a done action
     * and a failed action created for the same SKU; logBackgroundUpdateDone and
     * logBackgroundUpdateFailed print messages naming that task.
     */
    static com.microsoft.clarity.gt.b updateSkuInBackground(com.microsoft.clarity.ar.a sku,
            Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        return SkuUpdateTasks.downloadThenUpdateOnNextSdkInit(sku, source, meta)
                .C(UpdateDoneAction.create(sku), UpdateFailedAction.create(sku));
    }

    /**
     * Queries background metadata for one guid, then picks that guid's entry with
     * BackgroundMetadataPicker; requireBackgroundMetadata has the signature for that pick and
     * throws when the entry is missing.
     */
    static com.microsoft.clarity.dt.h queryBackgroundSkuObservable(final String guid) {
        return queryBackgroundMetadata(Collections.singleton(guid)).y(BackgroundMetadataPicker.create(guid));
    }

    /**
     * Normalizes a listener before download code uses it: null becomes NO_OP_PROGRESS,
     * NO_OP_PROGRESS and existing DelegatingProgressListener instances are returned unchanged, and
     * any other listener is wrapped once. Calling it again on its own output never adds a second
     * wrapper, so each progress value is posted only once.
     */
    static com.microsoft.clarity.np.t wrapProgressListener(final com.microsoft.clarity.np.t listener) {
        return listener != null
                ? listener == DelegatingProgressListener.NO_OP_PROGRESS
                        ? listener
                        : listener instanceof DelegatingProgressListener
                                ? listener
                                : new DelegatingProgressListener(listener)
                : DelegatingProgressListener.NO_OP_PROGRESS;
    }

    private static com.microsoft.clarity.dt.h downloadSkuIfIdValid(
            final String skuGuid,
            final com.microsoft.clarity.eq.a meta,
            final com.microsoft.clarity.np.s.c priority,
            final Configuration.ImageSource source,
            final com.microsoft.clarity.np.t listener) {

        // An empty or null guid becomes an IllegalArgumentException error of the returned chain
        // rather than a throw, so callers see it on the same error path as a failed download,
        // including ErrorMapper2 in downloadSku.
        if (TextUtils.isEmpty(skuGuid)) {
            return com.microsoft.clarity.dt.h.n(new IllegalArgumentException("Empty sku guid."));
        }

        return downloadSkuByProtocolMethod(skuGuid, meta, priority, source, listener);
    }

    /**
     * Walks the guids in list order and returns the first one that has a pattern row and whose
     * pattern dimension (patternInfo.o()) is not excluded for the makeup type. Example: for [A, B,
     * C] where A has no row and B is excluded, C is returned; when none qualifies the result is
     * os.d.a(), which callers follow with f("").
     */
    private static com.microsoft.clarity.os.d findFirstAvailableSku(
            final com.microsoft.clarity.is.a makeupType, final List skuGuids) {
        for (String skuGuid : (List<String>) skuGuids) {
            // The database is opened through YMKDatabase.openReadable on every iteration, one
            // lookup per guid.
            final com.microsoft.clarity.rr.i0 patternInfo =
                    com.microsoft.clarity.zq.a.h(YMKDatabase.openReadable(), skuGuid);
            if (patternInfo != null
                    && !SubItemInfo.isExcludedSubItem(
                            makeupType, MakeupPatterns.PatternDimension.fromValue(patternInfo.o()))) {
                return com.microsoft.clarity.os.d.e(skuGuid);
            }
        }
        return com.microsoft.clarity.os.d.a();
    }

    /**
     * Collects the background metadata stream into a new ConcurrentHashMap through TagMapConsumer,
     * so each call gets its own map and concurrent queries never share entries.
     */
    static com.microsoft.clarity.dt.h queryBackgroundMetadata(final Collection guids) {
        return queryBackgroundMetadataObservable(guids)
                .m(new ConcurrentHashMap<>(), TagMapConsumer.getInstance());
    }

    /**
     * Logs the failed metadata query with its cause and returns os.d.a() instead of rethrowing, so
     * the error does not propagate from this step.
     */
    static com.microsoft.clarity.os.d onLookMetadataQueryFailed(String lookGuid, Throwable error) {
        com.microsoft.clarity.rp.q.f("ApplyEffectUtility",
                "[newLookUpdateFirstStrategySingle] Query look metadata failed. lookGuid=" + lookGuid, error);
        return com.microsoft.clarity.os.d.a();
    }

    /**
     * Cache-first path for looks: a look already stored (logged as downloaded) is returned without
     * any network call; only when nothing is stored is it downloaded with CACHE_FIRST.
     */
    static com.microsoft.clarity.dt.j newLookCacheFirstStrategySingle(String lookGuid,
            com.microsoft.clarity.np.t listener, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        final com.microsoft.clarity.os.d downloadedLook = findLookById(lookGuid);
        if (downloadedLook.d()) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[newLookCacheFirstStrategySingle] Look downloaded. lookGuid=" + lookGuid);
            return com.microsoft.clarity.dt.h.x((MakeupPatterns.PatternGroup) downloadedLook.c());
        }
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[newLookCacheFirstStrategySingle] Start downloading. lookGuid=" + lookGuid);
        return startLookDownload(lookGuid, listener, DownloadCacheStrategy.CACHE_FIRST, source, meta);
    }

    /**
     * Calls meta.f() before searching. Looks for which vq.b.g returns true are skipped, and the
     * first remaining look whose d() equals lookGuid goes through checkLookReady, which can still
     * throw. If the loop ends without a match LookNotFoundException is thrown, so an empty
     * iterable always throws.
     */
    static com.microsoft.clarity.vq.b findMatchedLook(com.microsoft.clarity.eq.a meta, String lookGuid,
            Iterable looks) {
        meta.f();
        for (com.microsoft.clarity.vq.b look : (Iterable<com.microsoft.clarity.vq.b>) looks) {
            if (!com.microsoft.clarity.vq.b.g(look) && look.d().equals(lookGuid)) {
                return checkLookReady(look);
            }
        }
        throw new LookNotFoundException("No guid matched!");
    }

    /**
     * Calls meta.f() first, then queries the look by guid through vr.s, maps the response with
     * IterableMapper2 and loads it with ImageLoadFunction using the given strategy and source. An
     * empty or null guid starts the chain with an IllegalArgumentException error instead of
     * issuing the query.
     */
    static com.microsoft.clarity.dt.j startLookDownload(
            final String lookGuid,
            final com.microsoft.clarity.np.t listener,
            final DownloadCacheStrategy strategy,
            final Configuration.ImageSource source,
            final com.microsoft.clarity.eq.a meta) {
        meta.f();
        return (!TextUtils.isEmpty(lookGuid)
                        ? new com.microsoft.clarity.vr.s(Collections.singletonList(lookGuid))
                                .c()
                        : com.microsoft.clarity.dt.h.n(new IllegalArgumentException("Empty look guid.")))
                .y(IterableMapper2.create(meta, lookGuid))
                .p(ImageLoadFunction.create(meta, listener, strategy, source));
    }

    /**
     * Status is checked before the URI: o()==1 throws LookNotFoundException, o()==2 throws
     * LookNotSupportedException, and only then is an empty c() reported as LookNotFoundException
     * with the status code. A look passing all three checks is returned as the same object, so
     * findMatchedLook can return it directly.
     */
    public static com.microsoft.clarity.vq.b checkLookReady(final com.microsoft.clarity.vq.b look) {
        if (look.o() == 1) {
            throw new LookNotFoundException("lookGuid=" + look.d());
        } else if (look.o() == 2) {
            throw new LookNotSupportedException("lookGuid=" + look.d());
        } else if (TextUtils.isEmpty(look.c())) {
            throw new LookNotFoundException(
                    "Empty URI. lookGuid=" + look.d() + ", statusCode=" + look.o());
        }
        return look;
    }

    /**
     * Loads recommendations for the SKU set ids via rr.q.d.c, collects them into a new
     * ConcurrentHashMap with RecommendationCollector, then hands the map to MissingSkuSetQuery
     * built with the same ids.
     */
    static com.microsoft.clarity.dt.j querySkuSetRecommendations(List skuSetIds) {
        return com.microsoft.clarity.rr.q.d.c(skuSetIds)
                .s(com.microsoft.clarity.kt.a.h())
                .m(new ConcurrentHashMap<>(), RecommendationCollector.create())
                .p(MissingSkuSetQuery.create(skuSetIds));
    }

    /**
     * Turns a sub palette guid into the comma list of color indexes stored with a pattern–palette
     * pair and looks that pair up. Example: palette "P" and sub palette "P_0_2" strip to "0_2",
     * split into "0" and "2", and after parsing are joined as "0, 2" for zq.e.m. Any parse failure
     * is logged and null is returned, so every caller must handle null.
     */
    private static com.microsoft.clarity.zq.b getPatternPaletteInfo(SQLiteDatabase database, String patternGuid,
            String paletteGuid, String subPaletteGuid) {
        // replace removes every occurrence of the palette prefix, not only a leading one; a null
        // subPaletteGuid throws here, outside the try.
        final String colorIndexPart = subPaletteGuid.replace(paletteGuid + "_", "");
        // "-1" stands for no sub palette
        final String colorIndexes = !"-1".equals(colorIndexPart.trim()) ? colorIndexPart : "";
        final String joinedIndexes;
        try {
            joinedIndexes = com.microsoft.clarity.qs.c.r(colorIndexes.split("_"))
                    .m(com.microsoft.clarity.kp.a.a())
                    .x(ColorIndexParser.getInstance())
                    .s(com.microsoft.clarity.os.b.e(", "));
        } catch (Throwable e) {
            com.microsoft.clarity.rp.q.f("ApplyEffectUtility", "[getPatternPaletteInfo] failed.", e);
            // Returning null lets fillFaceContourParameters fall back to synthesized indexes and
            // getSubPaletteIntensities to an empty list, while fillLipLinerParameters turns it
            // into IllegalArgumentException.
            return null;
        }
        return com.microsoft.clarity.zq.e.m(database, paletteGuid, patternGuid, joinedIndexes);
    }

    /**
     * Fills in product guids for settings that carry only a SKU guid. Each such SKU is first
     * looked up in the local database; hits go straight into productGuids, misses are queued for a
     * server query. With withNetworkQuery the queue is sent through ProductQueryMapper and
     * ProductGuidCollector adds to the same map; without it only local hits are present. Either
     * way SettingsMapper receives the original settings and the map.
     */
    static com.microsoft.clarity.dt.j handleNoProductIdSettings(List settings, boolean withNetworkQuery) {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[handleNoProductIdSettings] start");
        // The same instance seeds the collection step below, so local and server results end up in
        // one map; as a ConcurrentHashMap it rejects null keys and values.
        final Map productGuids = new ConcurrentHashMap<>();
        final List skuGuidsNeedQueryServer = new ArrayList<>();
        for (VtoSetting setting : (List<VtoSetting>) settings) {
            // Settings that already have a SKU set or product guid are left alone;
            // mapSettingsProductGuid applies the same test when rewriting.
            if (TextUtils.isEmpty(setting.skuSetGuid) && TextUtils.isEmpty(setting.productGuid)) {
                if (TextUtils.isEmpty(setting.skuGuid)) {
                    // Such a setting must have a SKU guid; an empty one means VtoSetting.Builder
                    // validation was bypassed, which is treated as a programming error.
                    throw new AssertionError("Setting already validate in VtoSetting#Builder. vtoSetting=" + setting);
                }
                final com.microsoft.clarity.os.d skuInfo =
                        com.microsoft.clarity.ar.r.g(YMKDatabase.openReadable(), setting.skuGuid);
                if (skuInfo.d()) {
                    // Keyed by SKU guid, so several settings for one SKU share one entry.
                    productGuids.put(setting.skuGuid, ((com.microsoft.clarity.ar.p) skuInfo.c()).c());
                } else {
                    skuGuidsNeedQueryServer.add(setting.skuGuid);
                }
            }
        }
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[handleNoProductIdSettings] skuItemGuidsNeedQueryServer="
                        + com.microsoft.clarity.qs.h.n(skuGuidsNeedQueryServer));
        // The pending guids go through qs.j.i with 30 before being streamed, and each element is
        // mapped by ProductQueryMapper.
        return (withNetworkQuery
                        ? com.microsoft.clarity.dt.e.H(com.microsoft.clarity.qs.j.i(skuGuidsNeedQueryServer, 30))
                                .B(ProductQueryMapper.create())
                                .m(productGuids, ProductGuidCollector.create())
                        : com.microsoft.clarity.dt.h.x(productGuids))
                .y(SettingsMapper.create(settings));
    }

    /**
     * Resolves a setting and its product into the IDs and colors to apply. A SKU set returns its
     * set colors directly; a mode with sub items resolves palette, sub palette and pattern; every
     * other mode derives pattern and palette from the product, repairs invalid ones with the first
     * usable item, and finally requires the SKU to be in the product's publish list. Any
     * unresolvable combination ends in IllegalArgumentException.
     */
    static ApplySkuInfo generateApplySkuInfo(VtoSetting setting, com.microsoft.clarity.ar.a product) {
        final String skuSetGuid = setting.skuSetGuid;
        final String productGuid = setting.productGuid;
        final String skuGuid = setting.skuGuid;
        final com.microsoft.clarity.is.a typeForSubItem =
                com.microsoft.clarity.is.a.valueOfSkuFeatureType(product.i());
        String subItemGuid;
        // For modes where rr.a.c is true or sub items are supported, the setting's palette guid is
        // the sub item; otherwise its pattern guid is.
        if (com.microsoft.clarity.rr.a.c(typeForSubItem) || SubItemInfo.supportsSubItems(typeForSubItem)) {
            subItemGuid = setting.paletteGuid;
        } else {
            subItemGuid = setting.patternGuid;
        }
        final com.microsoft.clarity.is.a typeForSubSubItem =
                com.microsoft.clarity.is.a.valueOfSkuFeatureType(product.i());
        final String subSubItemGuid;
        // typeForSubSubItem is derived exactly like typeForSubItem. A sub-sub item exists only for
        // sub-item modes where rr.a.c is false: then subItemGuid is the palette and subSubItemGuid
        // the pattern; all other modes get an empty sub-sub item.
        if (!com.microsoft.clarity.rr.a.c(typeForSubSubItem) && SubItemInfo.supportsSubItems(typeForSubSubItem)) {
            subSubItemGuid = setting.patternGuid;
        } else {
            subSubItemGuid = "";
        }
        // Always empty here, so later steps that merge UI intensities fall back to saved, preset
        // or default values; getSubPaletteIntensities, for one, goes straight to the presets.
        final List intensities = Collections.emptyList();
        com.microsoft.clarity.ep.e.b();
        final com.microsoft.clarity.is.a beautyMode = com.microsoft.clarity.rr.a.e(product.i());
        final com.microsoft.clarity.is.b itemSubType = com.microsoft.clarity.is.b.n(beautyMode, product.b());
        // SKU-set branch: colors come from getSkuSetColors and the 4-argument ApplySkuInfo stores
        // skuSetGuid as the SKU guid with empty pattern and palette IDs and a radius of 0.
        if (com.microsoft.clarity.tr.a.l(skuSetGuid)) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[generateApplySkuInfoForSkuSetInternal] Use sku set. beautyMode=" + beautyMode
                            + ", skuSetGuid=" + skuSetGuid);
            final List colors = getSkuSetColors(beautyMode, skuSetGuid);
            com.microsoft.clarity.hq.h.b(colors, intensities, MakeupSettings.getDefaultIntensity(beautyMode));
            return new ApplySkuInfo(product, beautyMode, skuSetGuid, colors);
        }
        final int defaultIntensity = MakeupSettings.getDefaultIntensity(beautyMode);
        final boolean subPalette = SubItemInfo.supportsSubItems(beautyMode);
        String firstItemGuid = "";
        // Sub-palette branch: the palette is the setting's SKU guid or, when that is empty, the
        // product's first related SKU; the sub palette and pattern are then filled from
        // pattern–palette rows for that palette.
        if (subPalette) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[generateSubPaletteApplySkuInfo] Input sku parameters. Try to find first item. beautyMode="
                            + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid + ", subItemGuid="
                            + subItemGuid + ", subSubItemGuid=" + subSubItemGuid + ", patternGuid=" + subSubItemGuid
                            + ", paletteGuid=" + skuGuid + ", intensities" + intensities);
            final String paletteGuid;
            if (TextUtils.isEmpty(skuGuid)) {
                paletteGuid = queryFirstItemGuid(product);
            } else {
                paletteGuid = skuGuid;
            }
            String patternGuid;
            if (!TextUtils.isEmpty(paletteGuid)) {
                List patternPaletteInfos;
                // No sub palette given: without a pattern either, the rows from zq.e.c with "1"
                // are used and the first row's f() indexes build the sub palette guid; with a
                // pattern, that palette–pattern pair supplies them. If the first row's f() is
                // "0,2" for palette "P", the sub palette guid becomes "P_0_2".
                if (TextUtils.isEmpty(subItemGuid)) {
                    if (TextUtils.isEmpty(subSubItemGuid)) {
                        patternPaletteInfos =
                                com.microsoft.clarity.zq.e.c(YMKDatabase.openReadable(), paletteGuid, "1");
                        if (!com.microsoft.clarity.rp.r.b(patternPaletteInfos)) {
                            subItemGuid = buildSubPaletteGuid(paletteGuid,
                                    ((com.microsoft.clarity.zq.b) patternPaletteInfos.get(0)).f());
                        }
                    } else {
                        final com.microsoft.clarity.zq.b patternPaletteInfo = (com.microsoft.clarity.zq.b)
                                com.microsoft.clarity.zq.e.q(YMKDatabase.openReadable(), paletteGuid, subSubItemGuid)
                                        .g();
                        if (patternPaletteInfo != null) {
                            subItemGuid = buildSubPaletteGuid(paletteGuid, patternPaletteInfo.f());
                        }
                        // Set to null so the pattern step below queries rows for the derived sub
                        // palette.
                        patternPaletteInfos = null;
                    }
                } else {
                    patternPaletteInfos = null;
                }
                // The pattern is looked up only when none was given and a sub palette is known.
                // The list from the first branch is reused, otherwise zq.e.d is queried with the
                // sub palette's indexes, "P_1_3" becoming "1, 3". With no row, the pattern stays
                // the empty sub-sub item and the check below throws.
                if (TextUtils.isEmpty(subSubItemGuid) && !TextUtils.isEmpty(subItemGuid)) {
                    if (patternPaletteInfos == null) {
                        final String colorIndexes = extractSubItemGuids(paletteGuid, subItemGuid);
                        patternPaletteInfos = com.microsoft.clarity.zq.e.d(
                                YMKDatabase.openReadable(), paletteGuid, colorIndexes, "1");
                    }
                    if (!com.microsoft.clarity.rp.r.b(patternPaletteInfos)) {
                        patternGuid = ((com.microsoft.clarity.zq.b) patternPaletteInfos.get(0)).a();
                    } else {
                        patternGuid = subSubItemGuid;
                    }
                } else {
                    patternGuid = subSubItemGuid;
                }
            } else {
                patternGuid = subSubItemGuid;
            }
            // All three IDs must be non-empty here; otherwise no sub-palette item can be applied
            // and the exception reports every input and derived ID.
            if (TextUtils.isEmpty(paletteGuid) || TextUtils.isEmpty(subItemGuid) || TextUtils.isEmpty(patternGuid)) {
                throw new IllegalArgumentException(
                        "[generateSubPaletteApplySkuInfo] Fallback sku parameters. No item can be applied. beautyMode="
                                + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid
                                + ", subItemGuid=" + subItemGuid + ", subSubItemGuid=" + subSubItemGuid
                                + ", patternGuid=" + patternGuid + ", paletteGuid=" + paletteGuid);
            }
            final List colors =
                    getSubPaletteColors(patternGuid, paletteGuid, subItemGuid, intensities, defaultIntensity);
            // Uses the 10-argument constructor, which sets skuGuid to ""; the arguments bind by
            // position to that constructor's parameter order.
            return new ApplySkuInfo(product, beautyMode, productGuid, paletteGuid, patternGuid, paletteGuid,
                    subItemGuid, patternGuid, colors, 0);
        }
        // Ordinary path: rr.a.d and rr.a.b derive palette and pattern from the product's i()
        // value, the SKU guid and the sub item. patternFirst decides below whether the pattern or
        // the palette becomes the final SKU item.
        String paletteGuid = com.microsoft.clarity.rr.a.d(product.i(), skuGuid, subItemGuid);
        String patternGuid = com.microsoft.clarity.rr.a.b(product.i(), skuGuid, subItemGuid);
        final boolean patternFirst = com.microsoft.clarity.rr.a.c(beautyMode);
        String eyewearPatternGuid;
        // Only for the EYEWEAR_3D sub type is the SKU's database record read; its n() value, when
        // non-empty, replaces the pattern for validation and for the stored result. The
        // short-circuit keeps other sub types from reading the record.
        if (itemSubType != com.microsoft.clarity.is.b.EYEWEAR_3D
                || TextUtils.isEmpty(eyewearPatternGuid = ((com.microsoft.clarity.ar.p) com.microsoft.clarity.ar.r
                        .g(YMKDatabase.openReadable(), skuGuid).c()).n())) {
            eyewearPatternGuid = null;
        }
        // First validity check; for 3D eyewear it tests the record's pattern instead of the
        // derived one.
        if (isSkuParameterInvalid(beautyMode, eyewearPatternGuid != null ? eyewearPatternGuid : patternGuid,
                paletteGuid)) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[generateApplySkuInfo] Invalid sku parameter. Try to find first item. beautyMode=" + beautyMode
                            + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid + ", subItemGuid=" + subItemGuid
                            + ", subSubItemGuid=" + subSubItemGuid + ", patternGuid=" + patternGuid
                            + ", paletteGuid=" + paletteGuid);
            // Pattern-first repair: an empty pattern becomes the product's first usable related
            // SKU; the palette comes from the given sub item or from the first palette listed for
            // the pattern, via zq.e.g for EYE_CONTACT and zq.e.k for other non-accessory modes.
            // Accessory modes keep their derived palette. If no palette is listed, firstItemGuid
            // stays "" and so does the palette.
            if (patternFirst) {
                if (TextUtils.isEmpty(patternGuid)) {
                    patternGuid = resolveFirstItemGuid(beautyMode, product);
                }
                final List paletteGuids;
                if (beautyMode == com.microsoft.clarity.is.a.EYE_CONTACT) {
                    if (TextUtils.isEmpty(subItemGuid)) {
                        paletteGuids = com.microsoft.clarity.zq.e.g(
                                YMKDatabase.openReadable(), Collections.singletonList(patternGuid), true);
                        if (!paletteGuids.isEmpty()) {
                            firstItemGuid = (String) paletteGuids.get(0);
                        }
                    } else {
                        firstItemGuid = subItemGuid;
                    }
                    paletteGuid = firstItemGuid;
                } else if (!beautyMode.isAccessory()) {
                    if (TextUtils.isEmpty(subItemGuid)) {
                        paletteGuids = com.microsoft.clarity.zq.e.k(YMKDatabase.openReadable(), patternGuid, true);
                        if (!paletteGuids.isEmpty()) {
                            firstItemGuid = (String) paletteGuids.get(0);
                        }
                    } else {
                        firstItemGuid = subItemGuid;
                    }
                    paletteGuid = firstItemGuid;
                }
            } else {
                // Palette-first repair: an empty palette becomes the product's first related SKU,
                // and the pattern is the sub item or else the first usable pattern listed for that
                // palette.
                if (TextUtils.isEmpty(paletteGuid)) {
                    paletteGuid = queryFirstItemGuid(product);
                }
                patternGuid = !TextUtils.isEmpty(subItemGuid) ? subItemGuid : getFirstSubItemGuid(beautyMode, paletteGuid);
            }
            // Second check after repair, using the repaired pattern rather than any 3D eyewear
            // pattern; still invalid means nothing from this product can be applied.
            if (isSkuParameterInvalid(beautyMode, patternGuid, paletteGuid)) {
                throw new IllegalArgumentException(
                        "[generateApplySkuInfo] Invalid sku parameter. No item can be applied. beautyMode="
                                + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid
                                + ", subItemGuid=" + subItemGuid + ", subSubItemGuid=" + subSubItemGuid
                                + ", patternGuid=" + patternGuid + ", paletteGuid=" + paletteGuid);
            }
        }
        // Example: with patternFirst, pattern "A" and palette "B" give SKU item "A" and sub item
        // "B"; otherwise the SKU item is "B" and the sub item "A".
        final String finalSkuItemGuid;
        if (patternFirst) {
            finalSkuItemGuid = patternGuid;
        } else {
            finalSkuItemGuid = paletteGuid;
        }
        final String finalSubItemGuid;
        if (patternFirst) {
            finalSubItemGuid = paletteGuid;
        } else {
            finalSubItemGuid = patternGuid;
        }
        // Applied after the final IDs are chosen, so those keep the resolved pattern while the
        // stored pattern and all lookups below use the 3D eyewear one.
        if (eyewearPatternGuid != null) {
            patternGuid = eyewearPatternGuid;
        }
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[generateApplySkuInfo] Usable IDs : beautyMode=" + beautyMode + ", skuGuid=" + productGuid
                        + ", skuItemGuid=" + skuGuid + ", subItemGuid=" + subItemGuid + ", subSubItemGuid="
                        + subSubItemGuid + ", finalSkuItemGuid=" + finalSkuItemGuid + ", finalSubItemGuid="
                        + finalSubItemGuid);
        // Palette colors used as the base for the applied colors; paletteInfo below repeats the
        // same rr.b.K lookup for the intensity fallback.
        List colors = com.microsoft.clarity.rr.q.h(com.microsoft.clarity.rr.b.K(paletteGuid));
        final com.microsoft.clarity.tr.m defaultParameters = new com.microsoft.clarity.tr.m.a().a(defaultIntensity).b();
        final List savedIntensities = com.microsoft.clarity.rr.b.p(patternGuid, paletteGuid);
        int intensity;
        // Intensity priority: the first saved intensity for this pattern and palette, else the
        // first palette color's intensity, else -1. With nothing saved and a first color at 60,
        // the result is 60.
        if (!savedIntensities.isEmpty()) {
            intensity = (Integer) savedIntensities.get(0);
        } else {
            intensity = -1;
        }
        final MakeupPatterns.PaletteInfo paletteInfo = com.microsoft.clarity.rr.b.K(paletteGuid);
        if (intensity == -1) {
            final List paletteColors = com.microsoft.clarity.rr.q.h(paletteInfo);
            if (!com.microsoft.clarity.rp.r.b(paletteColors)) {
                intensity = ((MakeupPatterns.HairDyeColor) paletteColors.get(0)).getIntensity();
            } else {
                intensity = -1;
            }
        }
        // -1 from the saved sub and radius lookups means nothing is saved, so the values built
        // from the mode's default intensity are used instead.
        final int savedSubIntensity = com.microsoft.clarity.rr.b.H(patternGuid, paletteGuid);
        final int subIntensity = savedSubIntensity == -1 ? defaultParameters.b() : savedSubIntensity;
        final int savedRadiusIntensity = com.microsoft.clarity.rr.b.A(patternGuid, paletteGuid);
        final int radiusIntensityValue = savedRadiusIntensity == -1 ? defaultParameters.c() : savedRadiusIntensity;
        final com.microsoft.clarity.tr.m parameters =
                new com.microsoft.clarity.tr.m.a().a(intensity).e(subIntensity).g(radiusIntensityValue).b();
        final int radiusIntensity = parameters.c();
        // EYE_CONTACT can have a palette without colors; one HairDyeColor(0) is created so the
        // intensity steps below have an element to set.
        if (beautyMode == com.microsoft.clarity.is.a.EYE_CONTACT && colors.isEmpty()) {
            colors = Collections.singletonList(new MakeupPatterns.HairDyeColor(0));
            com.microsoft.clarity.hq.h.c(colors, parameters.a());
        }
        // Merges the chosen intensity with the mode's default, then the always-empty UI
        // intensities.
        com.microsoft.clarity.hq.h.b(colors, parameters.a(), defaultIntensity);
        com.microsoft.clarity.hq.h.c(colors, intensities);
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                new StringBuilder("[generateApplySkuInfo] Start apply. beautyMode:").append(beautyMode)
                        .append(", skuSetGuid:").append(skuSetGuid).append(", skuGuid:").append(productGuid)
                        .append(", patternGuid:").append(patternGuid).append(", paletteGuid:").append(paletteGuid)
                        .append(", intensity:")
                        .append(com.microsoft.clarity.rp.r.b(colors) ? "N/A"
                                : (Object) Integer.valueOf(((MakeupPatterns.HairDyeColor) colors.get(0)).getIntensity()))
                        .append(",radiusIntensity:").append(radiusIntensity).toString());
        // The SKU must be in the product's published SKU list under either the setting's SKU guid
        // or the final SKU item; otherwise the error is logged and IllegalArgumentException is
        // thrown even though all IDs were resolved.
        final List publishedSkuGuids = SkuHandler.getPublishedSkuGuids(productGuid);
        if (!publishedSkuGuids.contains(skuGuid) && !publishedSkuGuids.contains(finalSkuItemGuid)) {
            final String message = "The SKU isn't presented in publish list. productGuid=" + productGuid
                    + ", skuGuid=" + skuGuid;
            com.microsoft.clarity.rp.q.e("ApplyEffectUtility", "[generateApplySkuInfoInternal] " + message);
            throw new IllegalArgumentException(message);
        }
        // Also the 10-argument constructor, so skuGuid is stored as "" and the remaining values
        // bind by that constructor's parameter order.
        return new ApplySkuInfo(product, beautyMode, productGuid, paletteGuid, patternGuid, finalSkuItemGuid,
                finalSubItemGuid, "", colors, radiusIntensity);
    }

    /**
     * Reads the stored PatternGroup for the look's d() id with rr.b.P, the lookup findLookById
     * uses, but without its id comparison.
     */
    static MakeupPatterns.PatternGroup getDownloadedLookInfo(com.microsoft.clarity.vq.b look) {
        return com.microsoft.clarity.rr.b.P(look.d());
    }

    /**
     * Identity step: returns the loader unchanged.
     */
    static SkuSetLoader passDownloader(SkuSetLoader downloader) {
        return downloader;
    }

    /**
     * Returns the related SKU's a() value; getFirstRelatedSkuGuid returns the same.
     */
    static String getRelatedSkuGuid(com.microsoft.clarity.ar.p relatedSku) {
        return relatedSku.a();
    }

    /**
     * Strict lookup of one palette color: an index below 0 or at or beyond the color count throws
     * with the set, palette and sizes in the message. A palette with 3 colors accepts 0 to 2 and
     * throws for 3 or -1; applyPaletteColors instead clamps a bad index to 0.
     */
    private static MakeupPatterns.HairDyeColor getPaletteColor(
            final String matchedSkuSetGuid,
            final String paletteGuid,
            final int colorIndex) {
        final List colors =
                com.microsoft.clarity.rr.q.h(com.microsoft.clarity.rr.b.K(paletteGuid));
        if (colorIndex < 0 || colorIndex >= colors.size()) {
            throw new IllegalArgumentException("color index out of bounds, skuSetGuid="
                    + matchedSkuSetGuid
                    + ", paletteGuid="
                    + paletteGuid
                    + ", colors.size()="
                    + colors.size()
                    + ", paletteColorIndex="
                    + colorIndex);
        }
        return (MakeupPatterns.HairDyeColor) colors.get(colorIndex);
    }

    /**
     * Field accessors for color references, usable as single mapping steps.
     */
    static String getColorReferencePaletteGuid(com.microsoft.clarity.br.e.a colorReference) {
        return colorReference.paletteGuid;
    }

    static Integer getColorReferenceShineIntensity(com.microsoft.clarity.br.e.a colorReference) {
        return colorReference.shineIntensity;
    }

    /**
     * Finds the first usable item among the rows zq.e.e returns for this guid with an empty filter
     * and true; generateApplySkuInfo passes its resolved palette guid as this argument. f("") is
     * applied when none qualifies.
     */
    private static String getFirstSubItemGuid(
            final com.microsoft.clarity.is.a beautyMode, final String patternGuid) {
        return (String) findFirstAvailableSku(
                        beautyMode,
                        com.microsoft.clarity.zq.e.e(
                                YMKDatabase.openReadable(),
                                patternGuid,
                                "",
                                true))
                .f("");
    }

    /**
     * Boxes the color's intensity.
     */
    static Integer getColorIntensity(MakeupPatterns.HairDyeColor color) {
        return color.getIntensity();
    }

    /**
     * Builds a full sub palette guid from a comma list of indexes; joinPatternGuid needs each
     * parsed value to be an Integer. If each part parses as its integer, "P" with "0,2" gives
     * "P_0_2". mapLookGuidsToSkuSet uses this to key several effects to one sub palette.
     */
    static String buildSubPaletteGuid(String paletteGuid, String subPaletteGuid) {
        return joinPatternGuid(
                paletteGuid,
                com.microsoft.clarity.qs.j.j(Arrays.asList(subPaletteGuid.split(",")), IntParser.getInstance()));
    }

    static String getFirstRelatedSkuGuid(com.microsoft.clarity.ar.p relatedSku) {
        return relatedSku.a();
    }

    /**
     * Log action for the end of the cache-first SKU set chain.
     */
    static void logSkuSetCacheFirstEnd() {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[handleSkuSetCacheFirst] end");
    }

    /**
     * Returns the recommendation's b() value as the palette guid.
     */
    static String getRecommendationPaletteGuid(com.microsoft.clarity.br.c recommendation) {
        return recommendation.b();
    }

    /**
     * Logs completion of the background update started by updateSkuInBackground, naming the SKU by
     * h().
     */
    static void logBackgroundUpdateDone(com.microsoft.clarity.ar.a sku) {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "downloadThenUpdateOnNextSdkInit task done, guid=" + sku.h());
    }

    /**
     * Rejects invalid products first, then lists the product's related SKUs from the database,
     * maps them with DataMapperFunction and returns the first that findFirstAvailableSku accepts,
     * or "". Unlike queryFirstItemGuid it checks each guid against the pattern table and the
     * excluded dimensions.
     */
    private static String resolveFirstItemGuid(
            final com.microsoft.clarity.is.a beautyMode, final com.microsoft.clarity.ar.a product) {
        checkProductValid(product);
        return (String) findFirstAvailableSku(
                        beautyMode,
                        com.microsoft.clarity.qs.c
                                .q(com.microsoft.clarity.ar.r.d(
                                        YMKDatabase.openReadable(), product.h()))
                                .m(com.microsoft.clarity.os.g.h())
                                .x(DataMapperFunction.getInstance())
                                .v())
                .f("");
    }

    /**
     * Registers an existing handle with LookHandler by wrapping it in LookTaskCallable; throws
     * IllegalStateException when LookHandler is gone.
     */
    public static void applyLookResult(final com.microsoft.clarity.gt.b task) {
        runLookTask(LookTaskCallable.create(task));
    }

    static String getResultSkuGuid(com.microsoft.clarity.mr.b.a item) {
        return item.skuGuid;
    }

    /**
     * Forwards the result's c() value to the listener on the calling thread, unlike postProgress.
     */
    static void notifyProgress(com.microsoft.clarity.np.t listener, com.microsoft.clarity.np.e.b result) {
        listener.a(result.c());
    }

    /**
     * Example: "P" with index 2 gives "P_2".
     */
    private static String buildPatternGuidFromIndex(final String patternGuid, final int index) {
        return joinPatternGuid(patternGuid, Collections.singletonList(index));
    }

    /**
     * Reads the pattern–palette row and copies its t() and u() values into the builder as gloss
     * intensity and shininess.
     */
    static void fillLipGlossParameters(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl,
            final String patternGuid,
            final String paletteGuid) {
        final com.microsoft.clarity.zq.b.b_2 patternInfo = com.microsoft.clarity.zq.e
                .s(YMKDatabase.openReadable(), patternGuid, paletteGuid);
        cameraCtrl.setGlossIntensity(patternInfo.t()).setGlossShininess(patternInfo.u());
    }

    /**
     * Joins the indexes with "_" and prefixes the pattern guid. "P" with [1, 3] appends "1_3_",
     * trims the last underscore and returns "P_1_3". An empty list skips the trim and yields "P_",
     * keeping the separator. The capacity of twice the size is only an initial hint.
     */
    private static String joinPatternGuid(final String patternGuid, final List indexList) {
        final StringBuilder sb = new StringBuilder(indexList.size() << 1);
        for (Integer i : (List<Integer>) indexList) {
            sb.append(i).append("_");
        }
        if (!indexList.isEmpty()) {
            sb.setLength(sb.length() - 1);
        }
        final StringBuilder tmp = new StringBuilder();
        tmp.append(patternGuid).append("_").append(sb);
        return tmp.toString();
    }

    /**
     * Fills the lip liner part of the payload. The pattern must have a database row and its sub
     * palette must resolve to a pattern–palette row; either missing throws
     * IllegalArgumentException. One preset is built from the first stored color index, or 0 when
     * the row lists none, plus the pattern's q() value and the given intensities.
     */
    static void fillLipLinerParameters(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl,
            final String patternGuid,
            final String paletteGuid,
            final String subPaletteGuid,
            final List lipLinerIntensities) {
        final List colorList = com.microsoft.clarity.yq.e.c(YMKDatabase.openReadable(), paletteGuid);
        final com.microsoft.clarity.zq.b.b_2 patternInfo =
                com.microsoft.clarity.rr.b.I(patternGuid, paletteGuid);
        final MakeupPatterns.MakeupPattern makeupPattern =
                com.microsoft.clarity.rr.b.J(patternGuid);

        final SQLiteDatabase db = YMKDatabase.openReadable();
        final com.microsoft.clarity.rr.i0 patternInDb =
                com.microsoft.clarity.zq.a.h(db, patternGuid);
        if (patternInDb == null) {
            throw new IllegalArgumentException("[fillLipLinerParameters] pattern is not in database, " + "patternGuid="
                    + patternGuid);
        }

        final com.microsoft.clarity.zq.b patternPaletteInfo =
                getPatternPaletteInfo(db, patternGuid, paletteGuid, subPaletteGuid);
        if (patternPaletteInfo == null) {
            throw new IllegalArgumentException(
                    "[fillLipLinerParameters] " + "PatternPaletteInfo is not in database, patternGuid="
                            + patternGuid + ", "
                            + "paletteGuid="
                            + paletteGuid
                            + ", subPaletteGuid="
                            + subPaletteGuid);
        }

        final List colorIndexList = patternPaletteInfo.h();

        final LipLinerConfig.LipLinerPreset lipLinerPreset =
                new LipLinerConfig.LipLinerPreset(
                        patternGuid,
                        paletteGuid,
                        subPaletteGuid,
                        !colorIndexList.isEmpty()
                                ? ((Integer) colorIndexList.get(0)).intValue()
                                : 0,
                        patternInDb.q(),
                        lipLinerIntensities);
        // Lip liner type comes from the palette's color list, thickness and feather from the
        // pattern–palette row, and width, blur and offset from the MakeupPattern, each 0 when
        // rr.b.J returns null.
        cameraCtrl
                .setLipLinerType(LipLinerConfig.resolveLipLinerType(colorList, ListMapper.instance()))
                .setLipLinerThickness(patternInfo.o())
                .setLipLinerFeather(patternInfo.p())
                .setLinerWidth(makeupPattern != null ? makeupPattern.getLinerWidth() : 0)
                .setLinerBlur(makeupPattern != null ? makeupPattern.getLinerBlur() : 0)
                .setLinerOffset(makeupPattern != null ? makeupPattern.getLinerOffset() : 0)
                .setLipLinerPresets(Collections.singletonList(lipLinerPreset));
    }

    /**
     * Converts each item of the response's a() list with BackgroundMetadataConverter.
     */
    static Collection extractBackgroundMetadata(com.microsoft.clarity.np.w.c response) {
        return com.microsoft.clarity.qs.b.f(((com.microsoft.clarity.or.a) response.b()).a(),
                BackgroundMetadataConverter.getInstance());
    }

    /**
     * Keyed by skuGUID, so a later entry for the same SKU replaces the earlier one;
     * requireSkuMetadata reads by that key.
     */
    static void putSkuMetadata(Map metadataMap, com.microsoft.clarity.ar.t metadata) {
        metadataMap.put(metadata.skuGUID, metadata);
    }

    /**
     * Colors for a SKU set: modes where tr.a.k holds use the supported-pattern recommendation,
     * modes where tr.a.q holds use the wearing style, and any other mode throws
     * UnsupportedOperationException naming its feature type. Both paths throw when the set has no
     * usable color references.
     */
    public static List getSkuSetColors(
            final com.microsoft.clarity.is.a beautyMode, final String skuSetGuid) {
        if (com.microsoft.clarity.tr.a.k(beautyMode)) {
            return getCacheFirstSkuSetColors(beautyMode, skuSetGuid);
        }
        if (!com.microsoft.clarity.tr.a.q(beautyMode)) {
            throw new UnsupportedOperationException("unsupported SKU set type "
                    + beautyMode.getFeatureType().toString());
        }
        return getSkuSetColorsByPattern(beautyMode, skuSetGuid);
    }

    /**
     * Loads the wearing styles for the normalized guid (tr.a.r), defaults to the first and
     * switches to the one whose wearingStyleGuid equals the raw guid. No match is not an error;
     * the first style is used. An empty list or a chosen style without color references throws
     * IllegalArgumentException.
     */
    static com.microsoft.clarity.br.g getMatchedSkuSetWearingStyle(final String matchedSkuSetGuid) {
        final List supportedPatterns = com.microsoft.clarity.rr.q.d.l(
                com.microsoft.clarity.tr.a.r(matchedSkuSetGuid));
        if (com.microsoft.clarity.rp.r.b(supportedPatterns)) {
            throw new IllegalArgumentException("[getMatchedSkuSetWearingStyle] supportedPatterns is empty!");
        }
        com.microsoft.clarity.br.g matchedWearingStyle = (com.microsoft.clarity.br.g)
                supportedPatterns.get(0);
        for (com.microsoft.clarity.br.g supportedPattern :
                (List<com.microsoft.clarity.br.g>) supportedPatterns) {
            if (Objects.equals(supportedPattern.wearingStyleGuid, matchedSkuSetGuid)) {
                matchedWearingStyle = supportedPattern;
                break;
            }
        }
        if (com.microsoft.clarity.rp.r.b(matchedWearingStyle.colorReferences)) {
            throw new IllegalArgumentException("[getMatchedSkuSetWearingStyle] colorReferences is empty!");
        }
        return matchedWearingStyle;
    }

    /**
     * Orders color effects by ascending getOrder(); orders 2 and 5 give -3, so the first sorts
     * earlier.
     */
    static int compareColorEffects(MakeupPatterns.ColorEffect first, MakeupPatterns.ColorEffect second) {
        return first.getOrder() - second.getOrder();
    }

    /**
     * Applies the intensities to the colors in place with hq.h.b and the mode's default intensity,
     * then returns the same list instance.
     */
    private static List mergeIntensities(
            com.microsoft.clarity.is.a type, List colors, List intensities) {
        com.microsoft.clarity.hq.h.b(colors, intensities, MakeupSettings.getDefaultIntensity(type));
        return colors;
    }

    /**
     * Network download of a SKU: after wrapping the listener once, it fetches the background SKU
     * tree, maps it with ResponseMapper, gathers the responses into one list, downloads content
     * with ImageSourceMapper2 and finishes with TagNameMapper. Both steps get the same wrapped
     * listener, so progress goes through one DelegatingProgressListener.
     */
    private static com.microsoft.clarity.dt.h downloadSkuByProtocolMethod(
            final String skuGuid,
            final com.microsoft.clarity.eq.a meta,
            final com.microsoft.clarity.np.s.c priority,
            final Configuration.ImageSource source,
            final com.microsoft.clarity.np.t listener) {

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuByProtocolMethod] id=" + skuGuid);

        final com.microsoft.clarity.np.t progressListener = wrapProgressListener(listener);

        return SkuHandler.fetchBackgroundSkuTree()
                .r(ResponseMapper.create(progressListener, skuGuid))
                .X()
                .p(ImageSourceMapper2.create(source, skuGuid, priority, meta, progressListener))
                .y(TagNameMapper.create(skuGuid));
    }

    /**
     * values() is a live view of the map, not a snapshot, so later map changes show through;
     * startSkuSetUpdate copies the collection it receives into a new ArrayList.
     */
    static Pair toValuesAndIdsPair(ConcurrentHashMap recommendations, List missingSkuSetIds) {
        return new Pair<>(recommendations.values(), missingSkuSetIds);
    }

    /**
     * Every product in the response must carry a non-empty a() value; the first without it throws,
     * naming its b() value as the SKU guid. When all pass, the list is logged and returned
     * unchanged.
     */
    static List checkProductsFound(com.microsoft.clarity.or.c response) {
        final List products = response.a();
        for (com.microsoft.clarity.or.c.a product : (List<com.microsoft.clarity.or.c.a>) products) {
            if (TextUtils.isEmpty(product.a())) {
                throw new IllegalArgumentException("Can't find product GUID for SKU GUID=" + product.b());
            }
        }
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[handleNoProductIdSettings] products=" + com.microsoft.clarity.qs.h.n(products));
        return products;
    }

    static com.microsoft.clarity.gt.b passLookDisposable(com.microsoft.clarity.gt.b disposable) {
        return disposable;
    }

    /**
     * Calls ep.e.b() first. A normalized set guid that passes tr.a.l resolves through tr.a.m;
     * otherwise the product guid must be non-empty, must not be "N/A" in any letter case, and must
     * exist in the database, each failure throwing SkuNotFoundException.
     */
    static com.microsoft.clarity.ar.a getSkuForSetting(VtoSetting setting) {
        com.microsoft.clarity.ep.e.b();

        final String matchedSkuSetGuid = com.microsoft.clarity.tr.a.r(setting.skuSetGuid);
        if (com.microsoft.clarity.tr.a.l(matchedSkuSetGuid)) {
            return com.microsoft.clarity.tr.a.m(matchedSkuSetGuid);
        } else {
            final String skuGuid = setting.productGuid;
            if (TextUtils.isEmpty(skuGuid) || "N/A".equalsIgnoreCase(skuGuid)) {
                throw new SkuNotFoundException("Can't find sku=" + skuGuid);
            }
            final com.microsoft.clarity.os.d meta =
                    com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), skuGuid);
            if (!meta.d()) {
                throw new SkuNotFoundException("Can't find sku=" + skuGuid);
            }
            return (com.microsoft.clarity.ar.a) meta.c();
        }
    }

    /**
     * Builds product ids for an effect: always the SKU set itself first, then one id per
     * recommendation of that set. The list is loaded with the normalized guid (rr.q.d.i for tr.a.k
     * categories, rr.q.d.j for tr.a.q categories) but matched against the raw skuSetGuid; only the
     * first matching entry counts and no match adds nothing. Other categories throw
     * UnsupportedOperationException.
     */
    static List getProductIdsForEffect(EffectId effectId) {
        com.microsoft.clarity.ep.e.b();

        final com.microsoft.clarity.qs.e.a stream = com.microsoft.clarity.qs.e.w();
        stream.h(new ProductId(EffectId.newBuilder(effectId.type).setSkuSetGuid(effectId.skuSetGuid).build()));

        if (com.microsoft.clarity.tr.a.k(effectId.type.effectCategory)) {
            final List recommendation2dList = com.microsoft.clarity.rr.q.d
                    .i(com.microsoft.clarity.tr.a.r(effectId.skuSetGuid));
            for (Pair typeListPair : (List<Pair>) recommendation2dList) {
                if (Objects.equals(effectId.skuSetGuid, typeListPair.first)) {
                    for (Pair recommendation : (List<Pair>) typeListPair.second) {
                        final com.microsoft.clarity.br.c gid = (com.microsoft.clarity.br.c) recommendation.first;
                        // Each recommendation's a() becomes the SKU guid and b() the SKU item guid
                        // of the new id.
                        stream.h(new ProductId(EffectId.newBuilder(effectId.type)
                                .setSkuGuid(gid.a())
                                .setSkuItemGuid(gid.b())
                                .build()));
                    }
                    break;
                }
            }
        } else if (com.microsoft.clarity.tr.a.q(effectId.type.effectCategory)) {
            final List recommendationList = com.microsoft.clarity.rr.q.d
                    .j(com.microsoft.clarity.tr.a.r(effectId.skuSetGuid));
            for (Pair typeListPair : (List<Pair>) recommendationList) {
                if (Objects.equals(effectId.skuSetGuid, typeListPair.first)) {
                    for (Pair recommendation : (List<Pair>) typeListPair.second) {
                        final com.microsoft.clarity.br.c gid = (com.microsoft.clarity.br.c) recommendation.first;
                        stream.h(new ProductId(EffectId.newBuilder(effectId.type)
                                .setSkuGuid(gid.a())
                                .setSkuItemGuid(gid.b())
                                .build()));
                    }
                    break;
                }
            }
        } else {
            throw new UnsupportedOperationException("unsupported SKU set type "
                    + effectId.type.effectCategory.getFeatureType().toString());
        }

        return stream.l();
    }

    /**
     * Copies the recommendations into a new ArrayList so the update works on a fixed list, then
     * runs SkuUpdateTasks.queryForCacheFirstThenUpdate with disposed, done and failed actions; the
     * three matching log helpers print those outcomes.
     */
    static com.microsoft.clarity.gt.b startSkuSetUpdate(Collection recommendations) {
        return SkuUpdateTasks.queryForCacheFirstThenUpdate(new ArrayList<>(recommendations))
                .x(com.microsoft.clarity.au.a.b())
                .p(DisposedAction.create())
                .w(DoneAction.create(), FailedConsumer.create());
    }

    /**
     * Public wrapper around CacheCleaner.deleteById; filterOutdatedMetadata calls it with
     * withFiles true.
     */
    @Keep
    public static void cacheCleanerDeleteById(String id, boolean withFiles) {
        CacheCleaner.deleteById(id, withFiles);
    }

    /**
     * insertToDb runs before findItem, and the SKU is read from the item found for the guid.
     */
    static com.microsoft.clarity.ar.a insertSkuToDb(String skuGuid, SkuSetLoader downloader) {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuByProtocolMethod] insertToDb id=" + skuGuid);
        downloader.insertToDb();
        return downloader.findItem(skuGuid).getSku();
    }

    /**
     * Fills the payload's pattern palettes for a SKU set and returns one sub SKU guid per color
     * reference, in reference order. Reference i uses the i-th UI intensity when present,
     * otherwise its own colorIntensity: intensities [70] with two references give 70 to the first
     * and the stored value to the second. Only the chosen color in each palette gets the intensity
     * and shimmer.
     */
    static List applyPaletteColors(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl, final String matchedSkuSetGuid, List intensities) {
        final List subSkuGuids = new ArrayList<>();
        final List settings = new ArrayList<>();
        final Map paletteMap = new HashMap<>();

        // Recommendations keyed through NameLookupFunction; the loop looks them up by palette
        // guid, so a palette without an entry makes gids null and gids.a() throws
        // NullPointerException.
        final Map recommendationList =
                com.microsoft.clarity.qs.k.n(
                        com.microsoft.clarity.rr.q.d
                                .h(com.microsoft.clarity.tr.a.r(matchedSkuSetGuid)),
                        NameLookupFunction.getInstance());
        final com.microsoft.clarity.br.e matchedSkuSetRecommendation =
                getMatchedSkuSetSupportedPattern(matchedSkuSetGuid);
        final String patternGuid = matchedSkuSetRecommendation.patternGuid;
        for (int i = 0; i < matchedSkuSetRecommendation.colorReferences.size(); ++i) {
            final com.microsoft.clarity.br.e.a colorRef =
                    matchedSkuSetRecommendation.colorReferences.get(i);
            final String paletteGuid = colorRef.paletteGuid;
            final com.microsoft.clarity.br.c gids =
                    (com.microsoft.clarity.br.c) recommendationList.get(paletteGuid);
            subSkuGuids.add(gids.a());

            // paletteMap keeps PaletteInfo per palette within this call, so references sharing a
            // palette cause one rr.b.K lookup.
            final MakeupPatterns.PaletteInfo paletteInfo;
            if (paletteMap.containsKey(paletteGuid)) {
                paletteInfo = (MakeupPatterns.PaletteInfo) paletteMap.get(paletteGuid);
            } else {
                paletteInfo = com.microsoft.clarity.rr.b.K(colorRef.paletteGuid);
                paletteMap.put(paletteGuid, paletteInfo);
            }

            final List colors = com.microsoft.clarity.rr.q.h(paletteInfo);

            // Unlike getPaletteColor, an out-of-range index becomes 0 instead of throwing: with 4
            // colors, index 7 or -1 both select color 0.
            final int colorIndex = (colorRef.paletteColorIndex >= 0
                            && colorRef.paletteColorIndex < colors.size())
                    ? colorRef.paletteColorIndex
                    : 0;
            final List colorList = new ArrayList<>(colors.size());
            for (int j = 0; j < colors.size(); j++) {
                // Each palette color is passed to a new HairDyeColor, and only these new objects
                // are changed and handed to the payload.
                final MakeupPatterns.HairDyeColor hairDyeColor =
                        new MakeupPatterns.HairDyeColor((MakeupPatterns.HairDyeColor) colors.get(j));
                colorList.add(hairDyeColor);
                if (j == colorIndex) {
                    hairDyeColor.setIntensity(
                            i < intensities.size()
                                    ? ((Integer) intensities.get(i)).intValue()
                                    : colorRef.colorIntensity);
                    hairDyeColor.setShimmerIntensity(colorRef.shimmerIntensity);
                }
            }
            // The sub palette guid is the palette guid plus the chosen index, such as "P_0"; i
            // records the reference's position.
            settings.add(new SettingsHolder.PatternPalette(
                    patternGuid,
                    paletteGuid,
                    buildPatternGuidFromIndex(paletteGuid, colorIndex),
                    colorIndex,
                    i,
                    colorList));
        }

        cameraCtrl.setPatternPalettes(settings);

        return subSkuGuids;
    }

    /**
     * Returns the first related SKU guid of the product after the filter and ExtractorFunction
     * mapping, or "" when there is none. No pattern-table or dimension check is made, which is the
     * difference from resolveFirstItemGuid.
     */
    private static String queryFirstItemGuid(final com.microsoft.clarity.ar.a product) {
        checkProductValid(product);

        final List relatedSkuGuids =
                com.microsoft.clarity.qs.c
                        .q(com.microsoft.clarity.ar.r.d(
                                YMKDatabase.openReadable(), product.h()))
                        .m(com.microsoft.clarity.os.g.h())
                        .x(ExtractorFunction.getInstance())
                        .v();
        if (!relatedSkuGuids.isEmpty()) {
            return (String) relatedSkuGuids.get(0);
        }

        return "";
    }

    /**
     * Builds SKU metadata for a background item: its guid, the BACKGROUND type string that
     * useSkuByCacheStrategy compares with p.i(), the lastModified value and a payload converted by
     * ip.a.b.p. A null input throws NullPointerException with the given message.
     */
    static com.microsoft.clarity.ar.t toBackgroundMetadata(com.microsoft.clarity.or.a.e backgroundData) {
        Objects.requireNonNull(backgroundData, "The background data should not be null");
        final com.microsoft.clarity.ar.t.a builder = new com.microsoft.clarity.ar.t.a(backgroundData.guid);
        builder.b = com.microsoft.clarity.is.c.BACKGROUND.toString();
        builder.j = backgroundData.lastModified;
        return builder.a(new com.microsoft.clarity.oq.a.a_2()
                        .c(backgroundData.guid)
                        .g(com.microsoft.clarity.ip.a.b.p(backgroundData.payload))
                        .e())
                .b();
    }

    /**
     * Runs IterableDbCallable with the URIs on the writable database from yp.b.a.j.u(), through
     * wp.b.k, and casts its result to List; downloadUpdatedSku calls it without using the result.
     */
    public static List queryLooksFromDatabase(final Iterable uriList) {
        final SQLiteDatabase database = com.microsoft.clarity.yp.b.a.j.u().getWritableDatabase();
        return (List) com.microsoft.clarity.wp.b.k(database, IterableDbCallable.create(uriList, database));
    }

    /**
     * Turns a sub palette guid into the comma list form used by zq.e.d: palette "P" and "P_1_3"
     * give "1, 3". If nothing remains after stripping, split yields one empty string, the builder
     * holds ", " and the trim leaves "".
     */
    private static String extractSubItemGuids(final String paletteGuid, final String subSubItemGuid) {
        String subPaletteGuid = subSubItemGuid.replace(paletteGuid + "_", "");
        String[] subItemGuids = subPaletteGuid.split("_");
        StringBuilder sb = new StringBuilder(subItemGuids.length * 3);
        for (String subItemGuid : subItemGuids) {
            sb.append(subItemGuid).append(", ");
        }
        sb.setLength(sb.length() - 2);
        return sb.toString();
    }

    /**
     * Background counterpart of requireSkuMetadata with its own message; an empty map or missing
     * entry throws a checked Exception.
     */
    static com.microsoft.clarity.ar.t requireBackgroundMetadata(String guid, Map metadataMap) throws Exception {
        if (metadataMap.isEmpty() || metadataMap.get(guid) == null) {
            throw new Exception("get background metadata from server failed, guid=" + guid);
        }
        return (com.microsoft.clarity.ar.t) metadataMap.get(guid);
    }

    /**
     * Keeps metadata that needs downloading. A SKU not in the database is kept; a stored SKU whose
     * f() value is at least lastModified is skipped as current; an older one has its cache and
     * files deleted during filtering and is kept. Stored 100 with server 100 is skipped, stored 90
     * with server 100 is deleted and kept.
     */
    static List filterOutdatedMetadata(Iterable metadataList, SQLiteDatabase database) {
        final List result = new ArrayList<>();
        for (com.microsoft.clarity.ar.t metadata : (Iterable<com.microsoft.clarity.ar.t>) metadataList) {
            final com.microsoft.clarity.os.d downloaded = com.microsoft.clarity.ar.b.o(database, metadata.skuGUID);
            if (downloaded.d()) {
                final com.microsoft.clarity.ar.a sku = (com.microsoft.clarity.ar.a) downloaded.c();
                if (sku.f() >= metadata.lastModified) {
                    continue;
                }
                cacheCleanerDeleteById(sku.h(), true);
            }
            result.add(metadata);
        }
        return result;
    }

    /**
     * Returns the first color's c() value; an empty list throws IndexOutOfBoundsException.
     */
    static String getFirstColorGuid(List colors) {
        return ((com.microsoft.clarity.yq.d) colors.get(0)).c();
    }

    /**
     * Logs the start, maps the product response into items with ProductResponseMapper, maps each
     * item to its SKU guid with ResultSkuGuidMapper and logs the end through
     * RelatedSkuGuidEndAction.
     */
    static com.microsoft.clarity.dt.e transformToRelatedSkuGuids(
            final com.microsoft.clarity.dt.h resultSingle) {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[transformToRelatedSkuGuidObservable] start");
        return resultSingle
                .s(com.microsoft.clarity.kt.a.h())
                .B(ProductResponseMapper.create())
                .L(ResultSkuGuidMapper.getInstance())
                .v(RelatedSkuGuidEndAction.instance());
    }

    /**
     * Strips the palette prefix, splits the rest on "_" and maps each part with
     * StringLookupFunction2. Any failure is logged and yields an empty list, never null.
     */
    static List extractPaletteColorIndexes(
            final String paletteGuid, String subPatternGuid) {
        String subPalette = subPatternGuid.replace(paletteGuid + "_", "");
        try {
            final String[] colorIndexFields = subPalette.split("_");
            return com.microsoft.clarity.qs.c.r(colorIndexFields)
                    .x(StringLookupFunction2.getInstance())
                    .v();
        } catch (Throwable e) {
            com.microsoft.clarity.rp.q.f("ApplyEffectUtility", "[extractPaletteColorIndexes] failed", e);
            return Collections.emptyList();
        }
    }

    /**
     * Builds SKU set colors from the matched supported pattern: one color per reference in order,
     * looked up strictly so a bad index throws, with the reference's shine and shimmer set on it
     * and its colorIntensity collected; the intensities are merged in at the end with the mode's
     * default.
     */
    private static List getCacheFirstSkuSetColors(
            final com.microsoft.clarity.is.a beautyMode, final String matchedSkuSetGuid) {
        final com.microsoft.clarity.br.e recommendation = getMatchedSkuSetSupportedPattern(matchedSkuSetGuid);
        final com.microsoft.clarity.qs.e.a stream = new com.microsoft.clarity.qs.e.a();
        final List intensities = new ArrayList<>();
        for (com.microsoft.clarity.br.e.a colorRef : recommendation.colorReferences) {
            final MakeupPatterns.HairDyeColor color =
                    getPaletteColor(matchedSkuSetGuid, colorRef.paletteGuid, colorRef.paletteColorIndex);
            color.setShineIntensity(colorRef.shineIntensity);
            color.setShimmerIntensity(colorRef.shimmerIntensity);
            stream.h(color);
            intensities.add(Integer.valueOf(colorRef.colorIntensity));
        }

        return mergeIntensities(beautyMode, stream.l(), intensities);
    }

    static com.microsoft.clarity.dt.e queryBackgroundMetadataObservable(final Collection guids) {

        // A null or empty guid collection is logged and answered with dt.e.y() without building a
        // request.
        if (com.microsoft.clarity.rp.r.b(guids)) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "queryBackgroundMetadataObservable guids is empty");
            return com.microsoft.clarity.dt.e.y();
        }

        // Otherwise the guids go to vr.n, responses are mapped by MetadataMapper and each
        // resulting collection is expanded through CollectionIterableMapper.
        return new com.microsoft.clarity.vr.n(guids)
                .c()
                .y(MetadataMapper.getInstance())
                .s(CollectionIterableMapper.getInstance());
    }

    /**
     * Computes one intensity per palette color for a sub palette. Without stored indexes, position
     * p takes the p-th UI value, else the p-th preset, else the default. With stored indexes, p is
     * located in that list at position k and takes the k-th UI value, else preset, else default;
     * unlisted colors get the default. Example: 3 colors, indexes [2, 0], no UI values, presets
     * [40, 60], default 50 give [60, 50, 40]. An unresolvable sub palette gives an empty list.
     */
    private static List getSubPaletteIntensities(
            final String patternGuid,
            final String paletteGuid,
            final String fullPaletteGuid,
            final int colorSize,
            final List uiColorIntensities,
            int defaultIntensity) {

        final com.microsoft.clarity.zq.b patternPaletteInfo =
                getPatternPaletteInfo(YMKDatabase.openReadable(), patternGuid, paletteGuid, fullPaletteGuid);
        if (patternPaletteInfo != null) {
            final List result = new ArrayList<>(colorSize);
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[getSubPaletteIntensities] colorIndex=[" + patternPaletteInfo.f() + "] colorIntensities=["
                            + patternPaletteInfo.l() + "]");
            final List dbColorIndexes = patternPaletteInfo.h();

            final List presetIntensities = patternPaletteInfo.m();
            if (dbColorIndexes.isEmpty()) {
                for (int paletteIndex = 0; paletteIndex < colorSize; ++paletteIndex) {
                    final int colorIntensity =
                            paletteIndex < uiColorIntensities.size()
                                    ? (Integer) uiColorIntensities.get(paletteIndex)
                                    : paletteIndex < presetIntensities.size()
                                            ? (Integer) presetIntensities.get(paletteIndex)
                                            : defaultIntensity;
                    result.add(Integer.valueOf(colorIntensity));
                }
            } else {
                for (int paletteIndex = 0; paletteIndex < colorSize; ++paletteIndex) {
                    // indexOf boxes paletteIndex to Integer, so it matches by value against the
                    // stored Integer indexes; -1 means this color is not listed.
                    final int dbColorIndex = dbColorIndexes.indexOf(paletteIndex);
                    final int colorIntensity = (dbColorIndex >= 0)
                            ? ((dbColorIndex < uiColorIntensities.size())
                                    ? (Integer) uiColorIntensities.get(dbColorIndex)
                                    : dbColorIndex < presetIntensities.size()
                                            ? (Integer) presetIntensities.get(dbColorIndex)
                                            : defaultIntensity)
                            : defaultIntensity;
                    result.add(Integer.valueOf(colorIntensity));
                }
            }
            return result;
        }

        return Collections.emptyList();
    }

    static void logSkuSetUpdateDone() {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] queryForCacheFirstThenUpdate done");
    }

    /**
     * Cache-first SKU set handling: parses and gathers the ids with querySkuSets, then applies
     * PairMapper built with applyColor, meta and applySkuTags, the argument order of
     * mergeSkuSetResults; applySkuTags is logged as thenUpdate.
     */
    private static com.microsoft.clarity.dt.e handleSkuSetCacheFirst(
            final List skuSetIds,
            final boolean applyColor,
            final boolean applySkuTags,
            final com.microsoft.clarity.eq.a meta) {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[handleSkuSetCacheFirst] start, skuSetIds=" + skuSetIds + " thenUpdate=" + applySkuTags);
        return querySkuSets(skuSetIds).r(PairMapper.create(applyColor, meta, applySkuTags));
    }

    /**
     * Loads the palette's colors, computes per-color intensities for the sub palette and merges
     * them in with the default; returns the same color list.
     */
    static List getSubPaletteColors(
            final String patternGuid,
            final String paletteGuid,
            final String fullPaletteGuid,
            final List uiColorIntensities,
            int defaultIntensity) {
        final List colors =
                com.microsoft.clarity.rr.q.h(com.microsoft.clarity.rr.b.K(paletteGuid));
        final List intensities = getSubPaletteIntensities(
                patternGuid, paletteGuid, fullPaletteGuid, colors.size(), uiColorIntensities, defaultIntensity);

        com.microsoft.clarity.hq.h.b(colors, intensities, defaultIntensity);
        return colors;
    }

    /**
     * Delegates to LookHandler.saveUpdateTime, the call updateDownloadedLook also makes after a
     * successful update.
     */
    static void saveLookUpdateTime(com.microsoft.clarity.vq.b look) {
        LookHandler.saveUpdateTime(look);
    }

    /**
     * Streams the recommendations rr.q.d.h returns for the SKU set's a() value.
     */
    static com.microsoft.clarity.dt.f getRecommendations(com.microsoft.clarity.br.a skuSetRecommendation) {
        return com.microsoft.clarity.dt.e.H(com.microsoft.clarity.rr.q.d.h(skuSetRecommendation.a()));
    }

    /**
     * Rewrites settings that have neither set nor product guid, using the product guid found for
     * their SKU guid; all others pass unchanged and order is kept. A SKU still missing from
     * productGuids throws IllegalArgumentException. The rewritten setting comes from a
     * VtoSetting.builder seeded with the original.
     */
    static List mapSettingsProductGuid(List settings, Map productGuids) {
        final com.microsoft.clarity.qs.e.a builder = com.microsoft.clarity.qs.e.w();
        for (VtoSetting setting : (List<VtoSetting>) settings) {
            if (TextUtils.isEmpty(setting.skuSetGuid) && TextUtils.isEmpty(setting.productGuid)) {
                if (TextUtils.isEmpty(setting.skuGuid)) {
                    throw new AssertionError("Setting already validate in VtoSetting#Builder.");
                }
                final String productGuid = (String) productGuids.get(setting.skuGuid);
                if (TextUtils.isEmpty(productGuid)) {
                    throw new IllegalArgumentException("Can't find product GUID for SKU GUID=" + setting.skuGuid);
                }
                setting = VtoSetting.builder(setting).setProductGuid(productGuid).build();
            }
            builder.h(setting);
        }
        final com.microsoft.clarity.qs.e mappedResult = builder.l();
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[handleNoProductIdSettings] mappedResult=" + com.microsoft.clarity.qs.h.n(mappedResult));
        return mappedResult;
    }

    static com.microsoft.clarity.gt.b passSkuDisposable(com.microsoft.clarity.gt.b disposable) {
        return disposable;
    }

    /**
     * Streams the a() items of a result.
     */
    static com.microsoft.clarity.dt.f getResultItems(com.microsoft.clarity.mr.b.c result) {
        return com.microsoft.clarity.dt.e.H(result.a());
    }

    /**
     * Starts useSkuByCacheStrategy without a listener and converts the result with E(); on the
     * download path the null listener becomes NO_OP_PROGRESS through wrapProgressListener.
     */
    static Future downloadSkuFuture(String skuGuid, DownloadCacheStrategy strategy, Configuration.ImageSource source,
            com.microsoft.clarity.eq.a meta, com.microsoft.clarity.np.s.c priority) {
        return useSkuByCacheStrategy(skuGuid, strategy, source, meta, priority, null).E();
    }

    /**
     * Wraps the first look; an empty list throws IndexOutOfBoundsException.
     */
    static com.microsoft.clarity.os.d wrapFirstLook(List looks) {
        return com.microsoft.clarity.os.d.e((com.microsoft.clarity.vq.b) looks.get(0));
    }

    /**
     * Reports progress 0.0 first, then queries background metadata when the SKU tree's c set
     * contains the guid and normal SKU metadata with TTL 0 otherwise. A null listener throws here;
     * downloadSkuByProtocolMethod passes its wrapped listener to ResponseMapper.
     */
    static com.microsoft.clarity.dt.f queryMetadataForSku(com.microsoft.clarity.np.t listener, String skuGuid,
            com.microsoft.clarity.rp.s skuTree) {
        listener.a(0.0);
        if (((Set) skuTree.c).contains(skuGuid)) {
            return queryBackgroundMetadataObservable(Collections.singleton(skuGuid));
        }
        return queryNormalSkuSetObservable(Collections.singleton(skuGuid), 0);
    }

    static void logRelatedSkuGuidEnd() {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[transformToRelatedSkuGuidObservable] end");
    }

    /**
     * Trims surrounding whitespace before handing the value to hq.f.c.
     */
    static Integer parseColorIndex(String value) {
        return com.microsoft.clarity.hq.f.c(value.trim());
    }

    /**
     * Queries products for the SKU guids through vr.u and checks the response with
     * ProductCheckMapper.
     */
    static com.microsoft.clarity.dt.f queryProductsBySkuGuids(List skuGuids) {
        return new com.microsoft.clarity.vr.u(skuGuids).c()
                .y(ProductCheckMapper.create())
                .s(com.microsoft.clarity.kt.a.h());
    }

    /**
     * Error-level log for a failed background update started by updateSkuInBackground.
     */
    static void logBackgroundUpdateFailed(com.microsoft.clarity.ar.a sku) {
        com.microsoft.clarity.rp.q.e("ApplyEffectUtility", "downloadThenUpdateOnNextSdkInit failed, guid=" + sku.h());
    }

    /**
     * Identity upcast from Collection to Iterable.
     */
    static Iterable asIterable(Collection collection) {
        return collection;
    }

    /**
     * Combines remote and cached SKU set results. Missing set ids are queried remotely with
     * tr.a.d; cached recommendations are flattened and mapped to SKU guids. Both streams are
     * merged with N, combined by ResultSelector, and the end is logged.
     */
    static com.microsoft.clarity.dt.f mergeSkuSetResults(boolean applyColor, com.microsoft.clarity.eq.a meta,
            boolean thenUpdate, Pair recommendationsAndMissingIds) {
        final List missingSkuSetIds = (List) recommendationsAndMissingIds.second;
        final Collection recommendations = (Collection) recommendationsAndMissingIds.first;
        final com.microsoft.clarity.dt.h remoteResult =
                com.microsoft.clarity.tr.a.d(missingSkuSetIds, applyColor, meta);
        final com.microsoft.clarity.dt.e cachedSkuGuids = com.microsoft.clarity.dt.e.H(recommendations)
                .B(RecommendationFlattener.create())
                .L(RecommendationSkuGuidMapper.create());
        // The background update task is started when this method runs, not by the returned chain,
        // and throws IllegalStateException if SkuHandler is gone.
        if (thenUpdate) {
            runSkuTask(SkuSetUpdateCallable.create(recommendations));
        }
        return transformToRelatedSkuGuids(remoteResult)
                .N(cachedSkuGuids)
                .Y(ResultSelector.create())
                .s(com.microsoft.clarity.kt.a.h())
                .v(SkuSetCacheFirstEndAction.create());
    }

    /**
     * Registers an existing handle with SkuHandler via SkuTaskCallable; throws
     * IllegalStateException when SkuHandler is gone.
     */
    public static void applySkuResult(final com.microsoft.clarity.gt.b task) {
        runSkuTask(SkuTaskCallable.create(task));
    }

    /**
     * Wearing-style counterpart of getCacheFirstSkuSetColors: the same strict color lookup and
     * intensity merge, but no shine or shimmer values are set.
     */
    private static List getSkuSetColorsByPattern(
            final com.microsoft.clarity.is.a beautyMode, final String matchedSkuSetGuid) {
        final com.microsoft.clarity.br.g matchedWearingStyle =
                getMatchedSkuSetWearingStyle(matchedSkuSetGuid);

        final com.microsoft.clarity.qs.e.a stream = new com.microsoft.clarity.qs.e.a();
        final List intensities = new ArrayList<>();
        for (com.microsoft.clarity.br.g.a colorRef : matchedWearingStyle.colorReferences) {
            stream.h(getPaletteColor(matchedSkuSetGuid, colorRef.paletteGuid, colorRef.paletteColorIndex));
            intensities.add(Integer.valueOf(colorRef.colorIntensity));
        }

        return mergeIntensities(beautyMode, stream.l(), intensities);
    }

    /**
     * Downloads a look after calling meta.f(): the builder from lq.a.a gets the strategy, image
     * source and meta, results go to VtoResultConsumer for the listener, errors are mapped by
     * ThrowableMapper, and ResultConsumer and ResultMapper both receive the look.
     */
    static com.microsoft.clarity.dt.h downloadLook(
            final com.microsoft.clarity.vq.b uri,
            final com.microsoft.clarity.np.t listener,
            final DownloadCacheStrategy cacheStrategy,
            final Configuration.ImageSource imageSource,
            final com.microsoft.clarity.eq.a meta) {

        meta.f();
        return com.microsoft.clarity.lq.a.a(uri)
                .h(cacheStrategy)
                .g(imageSource)
                .a(meta)
                .p()
                .a(VtoResultConsumer.of(listener), null)
                .A(ThrowableMapper.getInstance())
                .l(ResultConsumer.create(uri))
                .y(ResultMapper.create(uri));
    }

    /**
     * Increments before dividing, so each completed task reports its share: total 4 reports 0.25,
     * 0.5, 0.75 and 1.0. The atomic counter gives concurrent completions distinct counts, and the
     * double total keeps the division fractional.
     */
    static void incrementProgress(com.microsoft.clarity.np.t listener, double total, AtomicInteger counter) {
        listener.a(counter.incrementAndGet() / total);
    }

    /**
     * Log action for a disposed SKU set update.
     */
    static void logSkuSetUpdateDisposed() {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] queryForCacheFirstThenUpdate disposed");
    }

    /**
     * Fetches the metadata map for one SKU guid and selects that guid with MapLookupMapper;
     * requireSkuMetadata has the signature for that lookup and throws when the entry is missing.
     */
    static com.microsoft.clarity.dt.h downloadSkuByGuid(final String skuGuid) {
        return querySkuMetadataMap(Collections.singleton(skuGuid), DEFAULT_FLAG).y(MapLookupMapper.create(skuGuid));
    }

    /**
     * Unlike notifyProgress, the listener call is wrapped in ListenerProgressRunnable and handed
     * to cp.a.e instead of being made here.
     */
    static void postProgress(com.microsoft.clarity.np.t listener, com.microsoft.clarity.np.e.b result) {
        com.microsoft.clarity.cp.a.e(ListenerProgressRunnable.create(listener, result));
    }

    /**
     * Rejects null and the shared ar.a.r instance alike.
     */
    private static void checkProductValid(com.microsoft.clarity.ar.a product) {
        if (product == null || product == com.microsoft.clarity.ar.a.r) {
            throw new IllegalArgumentException("Invalid product");
        }
    }

    /**
     * Validates the guid, downloads over the network and maps any error, including the empty-guid
     * error, with ErrorMapper2.
     */
    static com.microsoft.clarity.dt.h downloadSku(
            final String skuGuid,
            final com.microsoft.clarity.eq.a meta,
            final com.microsoft.clarity.np.s.c priority,
            final Configuration.ImageSource source,
            final com.microsoft.clarity.np.t listener) {
        return downloadSkuIfIdValid(skuGuid, meta, priority, source, listener).A(ErrorMapper2.getInstance());
    }

    /**
     * Applies color values for every color row of the palette. Each row calls the same four
     * setters, so with several rows the builder is set once per row and the last call comes from
     * the last row.
     */
    static void fillColorParametersFromDb(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl, final String paletteGuid) {
        for (com.microsoft.clarity.yq.d color : (List<com.microsoft.clarity.yq.d>)
                com.microsoft.clarity.yq.e.c(YMKDatabase.openReadable(), paletteGuid)) {
            final com.microsoft.clarity.yq.d.a colorInfo = color.d();
            cameraCtrl
                    .setColor(com.microsoft.clarity.gq.a.a(color.c()))
                    .setColorStrength(colorInfo.d())
                    .setColorDensity(colorInfo.b())
                    .setColorRadius(colorInfo.c());
        }
    }

    /**
     * Streams the ids through T with au.a.b(), maps each with StringParser, gathers them into one
     * list and finishes with ListFunction.
     */
    private static com.microsoft.clarity.dt.h querySkuSets(List skuSetIds) {
        return com.microsoft.clarity.dt.e.H(skuSetIds)
                .T(com.microsoft.clarity.au.a.b())
                .L(StringParser.getInstance())
                .X()
                .p(ListFunction.getInstance());
    }

    /**
     * Main SKU entry point. After ep.e.b(), the SKU is looked up in the database. If stored,
     * CACHE_FIRST returns it, CACHE_FIRST_THEN_UPDATE returns it after starting a background
     * update, and UPDATE_FIRST queries fresh metadata and re-downloads through ImageApplyMapper.
     * If not stored, it is downloaded whatever the strategy. A null strategy for a stored SKU
     * throws NullPointerException from the enum switch.
     */
    public static com.microsoft.clarity.dt.h useSkuByCacheStrategy(
            final String guid,
            final DownloadCacheStrategy strategy,
            final Configuration.ImageSource source,
            final com.microsoft.clarity.eq.a meta,
            final com.microsoft.clarity.np.s.c priority,
            final com.microsoft.clarity.np.t listener) {

        com.microsoft.clarity.ep.e.b();

        final com.microsoft.clarity.os.d meta2 =
                com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), guid);
        if (meta2.d()) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                    "[useSkuByCacheStrategy] Check sku download state. skuGuid=" + guid);

            final com.microsoft.clarity.ar.a p = (com.microsoft.clarity.ar.a) meta2.c();
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[useSkuByCacheStrategy] Sku downloaded. skuGuid=" + guid);
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[useSkuByCacheStrategy] CacheStrategy is " + strategy);
            switch (strategy) {
                case CACHE_FIRST:
                    return com.microsoft.clarity.dt.h.x(p);
                case CACHE_FIRST_THEN_UPDATE:
                    // The update starts through runSkuTask before returning, so a released SKU
                    // handler makes this call throw IllegalStateException instead of returning the
                    // stored SKU.
                    runSkuTask(SkuUpdateCallable.create(p, source, meta));
                    return com.microsoft.clarity.dt.h.x(p);
                case UPDATE_FIRST:
                    com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "downloadIfSkuUpdated start.");
                    // SKUs whose i() equals the BACKGROUND type string, the one
                    // toBackgroundMetadata stores, use the background metadata query; all others
                    // use the normal SKU query.
                    return (p.i().equals(com.microsoft.clarity.is.c.BACKGROUND.toString())
                                    ? queryBackgroundSkuObservable(p.h())
                                    : downloadSkuByGuid(p.h()))
                            .p(ImageApplyMapper.create(meta, source, listener));

                default:
                    throw new IllegalArgumentException("Unknown strategy=" + strategy);
            }
        } else {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[useSkuByCacheStrategy] Start download. skuGuid=" + guid);
            return downloadSku(guid, meta, priority, source, listener);
        }
    }

    /**
     * Copies placement values for a pattern–palette pair into the payload, each falling back to
     * the pattern's first mask. j()=12 sets offset X to 12, while j()=-1000 takes the mask's
     * offset X. The mask list from rr.b.N must not be empty, since its first element is read even
     * when every field is set.
     */
    static void fillCommonParameters(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl,
            final String patternGuid,
            final String paletteGuid) {
        final com.microsoft.clarity.zq.b.b_2 patternInfo = com.microsoft.clarity.zq.e
                .s(YMKDatabase.openReadable(), patternGuid, paletteGuid);
        final MakeupPatterns.MaskInfo defaultMask =
                (MakeupPatterns.MaskInfo) com.microsoft.clarity.rr.b.N(patternGuid).get(0);
        // -1000 (and -1 for the blend mode) means the value is not set for this pattern and palette
        cameraCtrl
                .setOffsetX(patternInfo.j() != -1000 ? patternInfo.j() : defaultMask.getOffsetX())
                .setOffsetY(patternInfo.k() != -1000 ? patternInfo.k() : defaultMask.getOffsetY())
                .setScale(patternInfo.i() != -1000 ? patternInfo.i() : defaultMask.getScale())
                .setRotation(patternInfo.h() != -1000 ? patternInfo.h() : defaultMask.getRotation())
                .setBlendMode(patternInfo.l() != -1 ? patternInfo.l() : defaultMask.getBlendMode())
                .setWidth(patternInfo.m() != -1000 ? patternInfo.m() : defaultMask.getWidth())
                .setHeight(patternInfo.n() != -1000 ? patternInfo.n() : defaultMask.getHeight());
    }

    /**
     * Trims before parsing, so " 3" gives 3; text that is not an integer throws
     * NumberFormatException.
     */
    static Integer parseTrimmedInt(String value) {
        return Integer.parseInt(value.trim());
    }

    /**
     * Picks the look loader by strategy: CACHE_FIRST and UPDATE_FIRST wrap ContentDownloadTask or
     * ImageSourceCallable with dt.h.h, and CACHE_FIRST_THEN_UPDATE goes to
     * LookCacheFirstThenUpdateStrategy.newSingle. A null strategy throws NullPointerException from
     * the switch; any unlisted value throws IllegalArgumentException.
     */
    static com.microsoft.clarity.dt.h getDownloadAndApplyLookSingle(
            final String lookId,
            DownloadCacheStrategy cacheStrategy,
            Configuration.ImageSource imageSource,
            com.microsoft.clarity.np.t listener,
            com.microsoft.clarity.eq.a meta) {

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[getDownloadAndApplyLookSingle] cacheStrategy=" + cacheStrategy);

        final Callable t;
        switch (cacheStrategy) {
            case CACHE_FIRST:
                t = ContentDownloadTask.create(lookId, listener, imageSource, meta);
                break;
            case CACHE_FIRST_THEN_UPDATE:
                return LookCacheFirstThenUpdateStrategy.newSingle(lookId, imageSource, listener, meta);
            case UPDATE_FIRST:
                t = ImageSourceCallable.create(lookId, listener, imageSource, meta);
                break;
            default:
                throw new IllegalArgumentException("[getDownloadAndApplyLookSingle] Unknown strategy=" + cacheStrategy);
        }

        return com.microsoft.clarity.dt.h.h(t);
    }

    /**
     * Fills highlight and contour settings for face contour. Colors must be non-empty and the
     * pattern must have a database row. Color indexes come from the pattern–palette row or are
     * synthesized from the pattern's highlight and contour flags, intensities are applied by
     * position, then one or both settings are replaced and the builder gets both.
     */
    static void fillFaceContourParameters(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl,
            final String skuGuid,
            final String applyingSkuGuid,
            final String patternGuid,
            final String paletteGuid,
            final String subPaletteGuid,
            final List colors,
            final com.microsoft.clarity.is.b itemSubType,
            boolean clearOldPayload,
            final List intensities,
            final MakeupSettings makeupSettings) {

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[fillFaceContourParameters] skuGuid="
                + applyingSkuGuid
                + " patternGuid="
                + patternGuid
                + " "
                + "paletteGuid"
                + paletteGuid
                + " subPaletteGuid="
                + subPaletteGuid
                + " itemSubType="
                + itemSubType.i()
                + " colorSize="
                + colors.size());

        if (com.microsoft.clarity.rp.r.b(colors)) {
            throw new IllegalArgumentException("[fillFaceContourParameters] color is empty");
        }

        final SQLiteDatabase db = YMKDatabase.openReadable();
        final com.microsoft.clarity.rr.i0 patternInDb =
                com.microsoft.clarity.zq.a.h(db, patternGuid);
        if (patternInDb == null) {
            throw new IllegalArgumentException(
                    "[fillFaceContourParameters] pattern is not in database, guid=" + patternGuid);
        }

        final com.microsoft.clarity.zq.b patternPaletteInfo =
                getPatternPaletteInfo(db, patternGuid, paletteGuid, subPaletteGuid);

        // A sub palette that cannot be resolved gives an empty index list instead of an error.
        List colorIndexList =
                patternPaletteInfo != null ? patternPaletteInfo.h() : Collections.emptyList();
        // Both flags are read from the pattern row's q() value; a pattern with neither ends in
        // IllegalArgumentException below.
        final boolean withHighlight = com.microsoft.clarity.hq.f.b.HIGHLIGHT.i(patternInDb.q());
        final boolean withContour = com.microsoft.clarity.hq.f.b.CONTOUR.i(patternInDb.q());

        // Synthesized indexes are sequential: both flags give [0, 1], one flag gives [0], no flag
        // gives [].
        if (colorIndexList.isEmpty()) {
            com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[fillFaceContourParameters] colorIndexList is empty");
            colorIndexList = new LinkedList<>();
            if (withHighlight) {
                colorIndexList.add(Integer.valueOf(colorIndexList.size()));
            }
            if (withContour) {
                colorIndexList.add(Integer.valueOf(colorIndexList.size()));
            }
        }

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[fillFaceContourParameters] colors.size()="
                + colors.size()
                + ", intensities.size()="
                + intensities.size()
                + ", colorIndexList="
                + colorIndexList);

        // Intensity i goes to the color at colorIndexList[i]: indexes [1, 0] with intensities [30,
        // 80] set color 1 to 30 and color 0 to 80. Out-of-range pairs are logged and skipped, not
        // thrown.
        for (int i = 0; i < colorIndexList.size(); ++i) {
            int colorIndex = ((Integer) colorIndexList.get(i)).intValue();
            if (colorIndex >= 0 && colorIndex < colors.size() && i < intensities.size()) {
                ((MakeupPatterns.HairDyeColor) colors.get(colorIndex))
                        .setIntensity(((Integer) intensities.get(i)).intValue());
            } else {
                com.microsoft.clarity.rp.q.e("ApplyEffectUtility", "[fillFaceContourParameters] colorIndex="
                        + colorIndex + ", "
                        + "colors.size()="
                        + colors.size() + ", intensityIndex="
                        + i
                        + ", intensities.size()="
                        + intensities.size());
            }
        }

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[fillFaceContourParameters] pattern withHighlight="
                + withHighlight
                + " withContour="
                + withContour);

        // Keep the current face contour settings unless the old payload is cleared.
        final boolean didApply =
                !clearOldPayload && makeupSettings.getActiveFeatures().contains(com.microsoft.clarity.is.a.FACE_CONTOUR);

        // Settings are kept from makeupSettings when didApply; a setting not replaced below stays
        // as kept, or null when the old payload was cleared.
        FaceContourSettings.ContourSetting highlightSetting =
                didApply ? FaceContourSettingHelper.getHighlightSetting(makeupSettings) : null;
        FaceContourSettings.ContourSetting contourSetting =
                didApply ? FaceContourSettingHelper.getContourSetting(makeupSettings) : null;

        // Both settings need two indexes: highlight takes slot 0 and the first index, contour slot
        // 1 and the second. With both flags but only one index, the highlight-only branch runs and
        // the contour setting stays as kept.
        if (colorIndexList.size() >= 2 && withHighlight && withContour) {
            // Highlight and contour
            highlightSetting = new FaceContourSettings.ContourSetting(
                    skuGuid,
                    applyingSkuGuid,
                    patternGuid,
                    paletteGuid,
                    subPaletteGuid,
                    colors,
                    itemSubType,
                    0,
                    ((Integer) colorIndexList.get(0)).intValue());
            contourSetting = new FaceContourSettings.ContourSetting(
                    skuGuid,
                    applyingSkuGuid,
                    patternGuid,
                    paletteGuid,
                    subPaletteGuid,
                    colors,
                    itemSubType,
                    1,
                    ((Integer) colorIndexList.get(1)).intValue());
        } else if (withHighlight) {
            // Highlight only
            highlightSetting = new FaceContourSettings.ContourSetting(
                    skuGuid,
                    applyingSkuGuid,
                    patternGuid,
                    paletteGuid,
                    subPaletteGuid,
                    colors,
                    itemSubType,
                    0,
                    ((Integer) colorIndexList.get(0)).intValue());
        } else if (withContour) {
            // Shadow only
            contourSetting = new FaceContourSettings.ContourSetting(
                    skuGuid,
                    applyingSkuGuid,
                    patternGuid,
                    paletteGuid,
                    subPaletteGuid,
                    colors,
                    itemSubType,
                    0,
                    ((Integer) colorIndexList.get(0)).intValue());
        } else {
            // Reached whenever the pattern has neither the highlight nor the contour flag,
            // whatever indexes the row listed.
            throw new IllegalArgumentException(
                    "[fillFaceContourParameters] itemSubType=" + itemSubType.i() + " is not supported");
        }

        cameraCtrl.setHighlightSetting(highlightSetting).setContourSetting(contourSetting);
    }

    static void logDownloadSkuSetsEnd() {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] end");
    }

    /**
     * Runs the normal metadata query with DEFAULT_FLAG as TTL and collects the results into a new
     * ConcurrentHashMap through ResultMapConsumer.
     */
    static com.microsoft.clarity.dt.h querySkuMetadataMap(final Collection skuIds, final int intents) {
        return queryNormalSkuSetObservable(skuIds, DEFAULT_FLAG)
                .m(new ConcurrentHashMap<>(), ResultMapConsumer.create());
    }

    /**
     * Fills hair dye values; colors must be non-empty. With a SKU set guid, palette guids and
     * shine intensities come from the set's color references, color intensities from every color,
     * and ombre values from the set. Otherwise only the first color's intensity and shine are used
     * with the single palette guid.
     */
    static void fillHairDyeParameters(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl,
            final String matchedSkuSetGuid,
            final String patternGuid,
            final String paletteGuid,
            final List colors) {

        if (com.microsoft.clarity.rp.r.b(colors)) {
            throw new IllegalArgumentException("[fillHairDyeParameters] color is empty!");
        }

        // An empty value or exactly "N/A" means there is no SKU set.
        if (!TextUtils.isEmpty(matchedSkuSetGuid) && !"N/A".equals(matchedSkuSetGuid)) {
            final com.microsoft.clarity.br.e matchedSkuSetRecommendation =
                    getMatchedSkuSetSupportedPattern(matchedSkuSetGuid);
            final float ombreRange = matchedSkuSetRecommendation.ombreRange;
            final float ombreLineOffset = matchedSkuSetRecommendation.ombreLineOffset;
            cameraCtrl
                    .setPaletteGuids(com.microsoft.clarity.qs.j.j(
                            matchedSkuSetRecommendation.colorReferences, CameraItemFunction.getInstance()))
                    .setColorIntensities(com.microsoft.clarity.qs.j.j(colors, ValueFunction.getInstance()))
                    .setShineIntensities(com.microsoft.clarity.qs.j.j(
                            matchedSkuSetRecommendation.colorReferences, ShineIntensityFunction.getInstance()))
                    .setOmbreRange(ombreRange)
                    .setOmbreLineOffset(ombreLineOffset);
        } else {
            final int colorIntensity =
                    ((MakeupPatterns.HairDyeColor) colors.get(0)).getIntensity();
            final int shineIntensity =
                    ((MakeupPatterns.HairDyeColor) colors.get(0)).getShineIntensity();
            final MakeupPatterns.MakeupPattern makeupPattern = com.microsoft.clarity.rr.b.J(patternGuid);
            MakeupPatterns.PatternColorMode patternColorMode = MakeupPatterns.PatternColorMode.NONE;
            com.microsoft.clarity.os.d patternPaletteInfo = com.microsoft.clarity.os.d.a();
            // Without a MakeupPattern the color mode stays NONE, so the ombre block below is
            // skipped and the unfilled patternPaletteInfo is never read.
            if (makeupPattern != null) {
                patternColorMode = makeupPattern.getColorMode();
                cameraCtrl.setPatternColorMode(patternColorMode);
                patternPaletteInfo = com.microsoft.clarity.zq.e
                        .q(YMKDatabase.openReadable(), paletteGuid, patternGuid);
            }

            // For ONE_COLOR_OMBRE, ombre range, line offset and color offset come from the stored
            // pattern–palette row, or from zq.b.j_2 when patternPaletteInfo.d() is false.
            if (patternColorMode == MakeupPatterns.PatternColorMode.ONE_COLOR_OMBRE) {
                final com.microsoft.clarity.zq.b.b_2 pp = patternPaletteInfo.d()
                        ? ((com.microsoft.clarity.zq.b) patternPaletteInfo.c()).p()
                        : com.microsoft.clarity.zq.b.j_2;
                cameraCtrl.setOmbreRange(pp.q());
                cameraCtrl.setOmbreLineOffset(pp.r());
                cameraCtrl.setOmbreColorOffset(pp.s());
            }

            cameraCtrl
                    .setPaletteGuids(Collections.singletonList(paletteGuid))
                    .setColorIntensities(Collections.singletonList(colorIntensity))
                    .setShineIntensities(Collections.singletonList(shineIntensity));
        }
    }

    /**
     * Parses without trimming, so " 3" throws NumberFormatException where parseTrimmedInt returns
     * 3.
     */
    static Integer parseIndex(String value) {
        return Integer.parseInt(value);
    }

    /**
     * Downloads the SKUs of several SKU sets. The strategy picks the source of SKU guids:
     * CACHE_FIRST reads cached recommendations without an update, CACHE_FIRST_THEN_UPDATE does the
     * same and also starts a background update, and UPDATE_FIRST queries remotely. Each guid then
     * goes through CacheStrategyMapper with the same strategy, ResetRunnable is attached, and
     * results are gathered with X after O on au.a.b().
     */
    static com.microsoft.clarity.dt.h downloadSkuSets(
            final List matchedSkuSetGuids,
            final DownloadCacheStrategy cacheStrategy,
            final Configuration.ImageSource source,
            final com.microsoft.clarity.eq.a meta,
            final com.microsoft.clarity.np.s.c priority,
            final boolean syncTags) {

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] start");

        com.microsoft.clarity.dt.e observable;
        switch (cacheStrategy) {
            case CACHE_FIRST:
                com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] CACHE_FIRST");
                observable = handleSkuSetCacheFirst(matchedSkuSetGuids, false, false, meta);
                break;
            case CACHE_FIRST_THEN_UPDATE:
                com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] CACHE_FIRST_THEN_UPDATE");
                observable = handleSkuSetCacheFirst(matchedSkuSetGuids, false, true, meta);
                break;
            case UPDATE_FIRST:
                com.microsoft.clarity.rp.q.c("ApplyEffectUtility", "[downloadSkuSets] UPDATE_FIRST");
                observable = transformToRelatedSkuGuids(com.microsoft.clarity.tr.a.d(matchedSkuSetGuids, false, meta));
                break;
            default:
                throw new IllegalArgumentException("[downloadSkuSets] Unsupported strategy=" + cacheStrategy);
        }

        return observable.E(CacheStrategyMapper.create(cacheStrategy, source, meta, priority))
                .v(ResetRunnable.create())
                .O(com.microsoft.clarity.au.a.b())
                .X();
    }

    /**
     * Only the first color counts: its color and coverage intensity become the foundation values;
     * an empty list throws.
     */
    static void fillFoundationParameters(
            final MakeupCamera.ApplyPayload.Builder cameraCtrl, final List colors) {

        if (com.microsoft.clarity.rp.r.b(colors)) {
            throw new IllegalArgumentException("[fillFoundationParameters] color is empty!");
        }

        cameraCtrl
                .setFoundationColor(((MakeupPatterns.HairDyeColor) colors.get(0)).getColor())
                .setFoundationCoverage(((MakeupPatterns.HairDyeColor) colors.get(0)).getCoverageIntensity());
    }

    /**
     * Supported-pattern counterpart of getMatchedSkuSetWearingStyle: rr.q.d.k with the normalized
     * guid, the first entry as default, an exact supportedPatternGuid match preferred, and an
     * empty list or empty color references throwing IllegalArgumentException. applyPaletteColors,
     * getCacheFirstSkuSetColors and fillHairDyeParameters all go through it.
     */
    private static com.microsoft.clarity.br.e getMatchedSkuSetSupportedPattern(
            final String matchedSkuSetGuid) {
        final List supportedPatterns = com.microsoft.clarity.rr.q.d
                .k(com.microsoft.clarity.tr.a.r(matchedSkuSetGuid));
        if (com.microsoft.clarity.rp.r.b(supportedPatterns)) {
            throw new IllegalArgumentException(
                    "[getMatchedSkuSetSupportedPattern] supportedPatterns is " + "empty!");
        }
        com.microsoft.clarity.br.e matchedSupportedPattern = (com.microsoft.clarity.br.e)
                supportedPatterns.get(0);
        for (com.microsoft.clarity.br.e supportedPattern :
                (List<com.microsoft.clarity.br.e>) supportedPatterns) {
            if (Objects.equals(supportedPattern.supportedPatternGuid, matchedSkuSetGuid)) {
                matchedSupportedPattern = supportedPattern;
                break;
            }
        }
        if (com.microsoft.clarity.rp.r.b(matchedSupportedPattern.colorReferences)) {
            throw new IllegalArgumentException(
                    "[getMatchedSkuSetSupportedPattern] colorReferences is " + "empty!");
        }
        return matchedSupportedPattern;
    }

    /**
     * Passes au.a.b() as the third argument, so the non-null branch of handleNoSkuGuidSettings
     * applies D with it.
     */
    static com.microsoft.clarity.dt.h handleNoSkuGuidSettingsObservable(
            final List uiSettings, boolean updateIfSkuUpdateDetected) {
        return handleNoSkuGuidSettings(uiSettings, updateIfSkuUpdateDetected, com.microsoft.clarity.au.a.b());
    }

    static void logSkuSetUpdateFailed(Throwable error) {
        com.microsoft.clarity.rp.q.f("ApplyEffectUtility", "[downloadSkuSets] queryForCacheFirstThenUpdate failed", error);
    }

    /**
     * Looks up a stored look and keeps it only if its getId() equals the requested id exactly, so
     * a lookup returning some other look counts as not found. An empty or null id skips the
     * lookup; both cases end in os.d.b(null).
     */
    static com.microsoft.clarity.os.d findLookById(final String lookId) {
        MakeupPatterns.PatternGroup lookInfo = null;

        if (!TextUtils.isEmpty(lookId)) {
            lookInfo = com.microsoft.clarity.rr.b.P(lookId);
            lookInfo = (lookInfo == null || !lookId.equals(lookInfo.getId())) ? null : lookInfo;
        }
        return com.microsoft.clarity.os.d.b(lookInfo);
    }

    /**
     * Defers the work into ListCallable via dt.h.h with the settings and the flag the log names
     * withNetworkQuery; D is applied only when a non-null third argument is given.
     */
    static com.microsoft.clarity.dt.h handleNoSkuGuidSettings(
            List uiSettings,
            boolean updateIfSkuUpdateDetected,
            com.microsoft.clarity.dt.g observeOnScheduler) {

        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[handleNoSkuGuidSettings] withNetworkQuery=" + updateIfSkuUpdateDetected);
        com.microsoft.clarity.dt.h settingsSingle =
                com.microsoft.clarity.dt.h.h(ListCallable.create(uiSettings, updateIfSkuUpdateDetected));

        return observeOnScheduler != null ? settingsSingle.D(observeOnScheduler) : settingsSingle;
    }

    static void putBackgroundMetadata(Map metadataMap, com.microsoft.clarity.ar.t metadata) {
        metadataMap.put(metadata.skuGUID, metadata);
    }

    /**
     * Calls meta.f() and then downloadLook, which calls meta.f() again.
     */
    static com.microsoft.clarity.dt.j downloadMatchedLook(com.microsoft.clarity.eq.a meta,
            com.microsoft.clarity.np.t listener, DownloadCacheStrategy strategy, Configuration.ImageSource source,
            com.microsoft.clarity.vq.b look) {
        meta.f();
        return downloadLook(look, listener, strategy, source, meta);
    }

    /**
     * Keyed by a(); a second recommendation with the same key replaces the first.
     */
    static void putRecommendation(Map recommendations, com.microsoft.clarity.br.a recommendation) {
        recommendations.put(recommendation.a(), recommendation);
    }

    /**
     * Runs queryLooksFromDatabase with the metadata first, then checks the database for the SKU: a
     * stored SKU is returned as is, an absent one is downloaded with NORMAL priority.
     */
    static com.microsoft.clarity.dt.j downloadUpdatedSku(com.microsoft.clarity.eq.a meta,
            Configuration.ImageSource source, com.microsoft.clarity.np.t listener,
            com.microsoft.clarity.ar.t metadata) {
        queryLooksFromDatabase(Collections.singleton(metadata));
        final com.microsoft.clarity.os.d downloaded =
                com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), metadata.skuGUID);
        if (!downloaded.d()) {
            return downloadSku(metadata.skuGUID, meta, com.microsoft.clarity.np.s.c.NORMAL, source, listener);
        }
        return com.microsoft.clarity.dt.h.x((com.microsoft.clarity.ar.a) downloaded.c());
    }

    /**
     * Maps b(), read as the SKU guid in checkProductsFound's message, to a(), the product guid; in
     * handleNoProductIdSettings the map is a ConcurrentHashMap, so a null value throws.
     */
    static void putProductGuid(Map productGuids, com.microsoft.clarity.or.c.a product) {
        productGuids.put(product.b(), product.a());
    }

    /**
     * Creates a SkuSetLoader for the metadata. With no tasks the loader is returned at once;
     * otherwise each task is mapped with DownloadTaskMapper, completions are counted from an
     * AtomicInteger starting at 0 against the task count, and DownloaderMapper finishes with the
     * loader. The count is kept as a double so progress fractions are computed in floating point.
     */
    static com.microsoft.clarity.dt.j downloadSkuContents(Configuration.ImageSource source, String skuGuid,
            com.microsoft.clarity.np.s.c priority, com.microsoft.clarity.eq.a meta,
            com.microsoft.clarity.np.t listener, List metadataList) {
        com.microsoft.clarity.rp.q.c("ApplyEffectUtility",
                "[downloadSkuByProtocolMethod] metadataList.size=" + metadataList.size());
        final SkuSetLoader downloader = SkuSetLoader.create(metadataList, source);
        if (downloader.tasks.isEmpty()) {
            return com.microsoft.clarity.dt.h.x(downloader);
        }
        final double total = downloader.tasks.size();
        return com.microsoft.clarity.dt.e.H(downloader.tasks)
                .E(DownloadTaskMapper.create(skuGuid, priority, meta))
                .m(new AtomicInteger(0), ProgressCounter.create(listener, total))
                .y(DownloaderMapper.create(downloader));
    }

    /**
     * Maps effect ids to full sub palette guids. One effect maps to its palette and index, such as
     * "P_2". Two or more map to one combined guid only if all share the first's pattern and
     * palette guid; any mismatch returns with the map unchanged. An empty list does nothing.
     */
    public static void mapLookGuidsToSkuSet(
            final Map targetMap,
            final List sameColorEffects) {
        if (sameColorEffects.size() == 1) {
            final MakeupPatterns.ColorEffect colorEffect = (MakeupPatterns.ColorEffect) sameColorEffects.get(0);
            targetMap.put(colorEffect.getId(),
                    buildPatternGuidFromIndex(colorEffect.getPaletteGuid(), colorEffect.getColorIndex()));
        } else if (sameColorEffects.size() >= 2) {
            final Iterator iterator = sameColorEffects.iterator();
            final MakeupPatterns.ColorEffect firstEffect = (MakeupPatterns.ColorEffect) iterator.next();
            while (iterator.hasNext()) {
                final MakeupPatterns.ColorEffect effect = (MakeupPatterns.ColorEffect) iterator.next();
                if (!firstEffect.getPatternGuid().equals(effect.getPatternGuid())) {
                    return;
                }
                if (!firstEffect.getPaletteGuid().equals(effect.getPaletteGuid())) {
                    return;
                }
            }
            // Sorts the caller's list in place, so index order in the guid follows
            // CameraItemComparator; indexes 0 and 2 after sorting give "0,2" and then "P_0_2".
            Collections.sort(sameColorEffects, CameraItemComparator.getInstance());
            final StringBuilder colorIndexBuilder = new StringBuilder();
            for (MakeupPatterns.ColorEffect effect : (List<MakeupPatterns.ColorEffect>) sameColorEffects) {
                colorIndexBuilder.append(effect.getColorIndex()).append(",");
            }
            // Drops the trailing comma; the list has at least two entries here, so the builder is
            // never empty.
            colorIndexBuilder.setLength(colorIndexBuilder.length() - 1);
            final String fullGuid =
                    buildSubPaletteGuid(firstEffect.getPaletteGuid(), colorIndexBuilder.toString());
            for (MakeupPatterns.ColorEffect effect : (List<MakeupPatterns.ColorEffect>) sameColorEffects) {
                targetMap.put(effect.getId(), fullGuid);
            }
        }
    }

    /**
     * Result of generateApplySkuInfo: every ID and intensity field is final and set once through
     * the private constructor. The shorter constructors fill missing values with "" and, for the
     * SKU-set form, a radius of 0.
     */
    public static class ApplySkuInfo {
        private final List synchronizedItems = Collections.synchronizedList(new ArrayList<>());

        private final com.microsoft.clarity.ar.a product;
        private final com.microsoft.clarity.is.a beautyMode;
        private final String skuGuid;
        private final String skuItemGuid;
        private final String patternGuid;
        private final String paletteGuid;

        private final String subItemGuid;
        private final String subSubItemGuid;
        private final String extraGuid;

        private final List intensities;
        private final int radiusIntensity;

        private ApplySkuInfo(
                final com.microsoft.clarity.ar.a product,
                final com.microsoft.clarity.is.a beautyMode,
                final String skuGuid,
                final String skuItemGuid,
                final String patternGuid,
                final String paletteGuid,
                final String subItemGuid,
                final String subSubItemGuid,
                final String extraGuid,
                final List intensities,
                final int radiusIntensity) {
            this.product = product;
            this.beautyMode = beautyMode;
            this.skuGuid = skuGuid;
            this.skuItemGuid = skuItemGuid;

            this.patternGuid = patternGuid;
            this.paletteGuid = paletteGuid;

            this.subItemGuid = subItemGuid;
            this.subSubItemGuid = subSubItemGuid;
            this.extraGuid = extraGuid;

            this.intensities = intensities;
            this.radiusIntensity = radiusIntensity;
        }

        /**
         * Sets skuGuid to "" and passes every other value through in the private constructor's
         * order.
         */
        ApplySkuInfo(
                final com.microsoft.clarity.ar.a product,
                final com.microsoft.clarity.is.a beautyMode,
                final String skuItemGuid,
                final String patternGuid,
                final String paletteGuid,
                final String subItemGuid,
                final String subSubItemGuid,
                final String extraGuid,
                final List intensities,
                final int radiusIntensity) {
            this(
                    product,
                    beautyMode,
                    "",
                    skuItemGuid,
                    patternGuid,
                    paletteGuid,
                    subItemGuid,
                    subSubItemGuid,
                    extraGuid,
                    intensities,
                    radiusIntensity);
        }

        /**
         * SKU-set form: every pattern, palette and sub ID is "" and the radius is 0.
         */
        ApplySkuInfo(
                final com.microsoft.clarity.ar.a product,
                final com.microsoft.clarity.is.a beautyMode,
                final String skuGuid,
                final List intensities) {
            this(product, beautyMode, skuGuid, "", "", "", "", "", "", intensities, 0);
        }

        public final com.microsoft.clarity.is.a getBeautyMode() {
            return beautyMode;
        }

        public final String getSkuGuid() {
            return skuGuid;
        }

        public final String getPatternGuid() {
            return patternGuid;
        }

        public final String getPaletteGuid() {
            return paletteGuid;
        }

        public final String getSubItemGuid() {
            return subItemGuid;
        }

        public final String getSubSubItemGuid() {
            return subSubItemGuid;
        }

        public final List getIntensities() {
            return intensities;
        }

        public final String getSkuItemGuid() {
            return skuItemGuid;
        }

        public final int getRadiusIntensity() {
            return radiusIntensity;
        }
    }

    /**
     * Handles cache-first-then-update for looks: returns the stored look at once and updates it in
     * the background, writing pq.a records that mark a look as downloading or downloaded and
     * calling pq.a.d with the guid when an update ends.
     */
    abstract static class LookCacheFirstThenUpdateStrategy {

        /**
         * Defers the work into LoadImageCallable via dt.h.h.
         */
        static com.microsoft.clarity.dt.h newSingle(
                final String lookId,
                Configuration.ImageSource source,
                final com.microsoft.clarity.np.t listener,
                com.microsoft.clarity.eq.a meta) {

            return com.microsoft.clarity.dt.h.h(LoadImageCallable.of(lookId, source, meta, listener));
        }

        /**
         * With a stored look, UpdateStateCallable runs through wp.b.k on pq.a.a(); if it answers
         * true the stored look is returned without an update, otherwise an update task is
         * registered with LookHandler and the stored look is still returned at once. Without a
         * stored look it is downloaded with CACHE_FIRST_THEN_UPDATE.
         */
        static com.microsoft.clarity.dt.j createSingle(String lookGuid, Configuration.ImageSource source,
                com.microsoft.clarity.eq.a meta, com.microsoft.clarity.np.t listener) {
            final com.microsoft.clarity.os.d downloadedLook = ContentLoader.findLookById(lookGuid);
            if (downloadedLook.d()) {
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "[newSingle] Look status checking. lookGuid=" + lookGuid);
                if ((Boolean) com.microsoft.clarity.wp.b.k(com.microsoft.clarity.pq.a.a(),
                        UpdateStateCallable.create(lookGuid))) {
                    return com.microsoft.clarity.dt.h.x((MakeupPatterns.PatternGroup) downloadedLook.c());
                }
                ContentLoader.runLookTask(LookUpdateTaskCallable.create(lookGuid, source, meta));
                return com.microsoft.clarity.dt.h.x((MakeupPatterns.PatternGroup) downloadedLook.c());
            }
            com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                    "[newSingle] Start downloading. lookGuid=" + lookGuid);
            return ContentLoader.startLookDownload(lookGuid, listener, DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE,
                    source, meta);
        }

        /**
         * Updates only when t() is strictly greater than the local timestamp: the look is marked
         * downloading with its n() data and a LOW-priority CACHE_FIRST_THEN_UPDATE download is
         * built, errors mapped by LookUpdateErrorMapper. An up-to-date look is logged, its guid
         * passed to pq.a.d, and the look returned.
         */
        static com.microsoft.clarity.dt.j startLookUpdateTask(String lookGuid, Configuration.ImageSource source,
                com.microsoft.clarity.eq.a meta, com.microsoft.clarity.vq.b look) {
            if (look.t() > LookHandler.getLocalTimestamp(look)) {
                markLookDownloading(lookGuid, look);
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "[startLookUpdateTask] Updating outdated look. lookGuid=" + lookGuid);
                return com.microsoft.clarity.lq.a.a(look).o(false).r(false).t(false)
                        .h(DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE).g(source).a(meta)
                        .d(com.microsoft.clarity.np.s.c.LOW).p().d().A(LookUpdateErrorMapper.create());
            }
            com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy", "Look is up-to-date. lookGuid=" + lookGuid);
            com.microsoft.clarity.pq.a.d(lookGuid);
            return com.microsoft.clarity.dt.h.x(look);
        }

        static com.microsoft.clarity.gt.b newUpdateTask(String lookGuid, Configuration.ImageSource source,
                com.microsoft.clarity.eq.a meta) {
            return new com.microsoft.clarity.vr.s(Collections.singletonList(lookGuid), true).c()
                    .y(FirstLookFunction.create())
                    .p(LookUpdateFunction.create(lookGuid, source, meta))
                    .C(LookUpdatedConsumer.create(lookGuid), LookUpdateFailedConsumer.create(lookGuid));
        }

        /**
         * First element; an empty list throws IndexOutOfBoundsException.
         */
        static com.microsoft.clarity.vq.b firstLook(List looks) {
            return (com.microsoft.clarity.vq.b) looks.get(0);
        }

        /**
         * Re-downloads a look from a stored record. The record's c_3 JSON is parsed into a look; a
         * parse failure is logged, the record's guid passed to pq.a.d and the method returns.
         * Otherwise it deletes the old cache with files, downloads the look, saves the update time
         * and writes the metadata, in that order; a throw at any step skips the rest and is only
         * logged.
         */
        static void updateDownloadedLook(com.microsoft.clarity.pq.a.a_2 row, Configuration.ImageSource source) {
            final com.microsoft.clarity.vq.b uri;

            try {
                uri = new com.microsoft.clarity.vq.b(new JSONObject(row.c_3));
            } catch (JSONException | ParseException e) {
                com.microsoft.clarity.rp.q.f("LookCacheFirstThenUpdateStrategy",
                        "[updateDownloadedLook] Parse JSON failed. row=" + row, e);
                com.microsoft.clarity.pq.a.d(row.a);
                return;
            }

            com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                    "[updateDownloadedLook] MakeupItemMetadata parsed.");

            try {
                CacheCleaner.deleteById(row.a, true);
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "[updateDownloadedLook] Old look deleted.");

                com.microsoft.clarity.vs.e.a(com.microsoft.clarity.lq.a.a(uri)
                        .x(true)
                        .g(source)
                        .p()
                        .b(null));
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "[updateDownloadedLook] Look updated.");
                LookHandler.saveUpdateTime(uri);
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "[updateDownloadedLook] Modified date updated.");

                com.microsoft.clarity.vq.a.b(YMKDatabase.openWritable(), uri.e(), uri);
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "[updateDownloadedLook] MakeupItemMetadata updated.");
            } catch (Throwable e) {
                com.microsoft.clarity.rp.q.f("LookCacheFirstThenUpdateStrategy",
                        "[updateDownloadedLook] updateDownloadedLook failed.", e);
            } finally {
                com.microsoft.clarity.pq.a.d(row.a);
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] Record " + "deleted.");
            }
        }

        /**
         * Logs and stores DOWNLOADED as the look's state.
         */
        static void markLookDownloaded(final String lookGuid) {
            com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                    "[startLookUpdateTask] Look updated. lookGuid=" + lookGuid);
            com.microsoft.clarity.pq.a.e(lookGuid, com.microsoft.clarity.pq.a.b.DOWNLOADED);
        }

        /**
         * Stores a LOOK record in DOWNLOADING state with the look's n() string as data, or "" when
         * no look is given, as in checkAndMarkUpdating.
         */
        static void markLookDownloading(
                final String lookGuid, final com.microsoft.clarity.vq.b uri) {
            com.microsoft.clarity.pq.a.c(new com.microsoft.clarity.pq.a.a_2(
                    lookGuid,
                    com.microsoft.clarity.pq.a.c.LOOK,
                    uri != null
                            ? uri.n().toString()
                            : "",
                    com.microsoft.clarity.pq.a.b.DOWNLOADING));
        }

        /**
         * Logs the failure with its cause and calls pq.a.d for the guid, as the up-to-date branch
         * of startLookUpdateTask does.
         */
        static void onLookUpdateFailed(String lookGuid, Throwable error) {
            com.microsoft.clarity.rp.q.f("LookCacheFirstThenUpdateStrategy",
                    "[startLookUpdateTask] Update look failed. lookGuid=" + lookGuid, error);
            com.microsoft.clarity.pq.a.d(lookGuid);
        }

        /**
         * Returns TRUE when pq.a.f finds a record for the guid, logging its state, and starts
         * nothing. Otherwise it writes a DOWNLOADING record without data before returning FALSE.
         */
        static Boolean checkAndMarkUpdating(String lookGuid) {
            final com.microsoft.clarity.os.d record = com.microsoft.clarity.pq.a.f(lookGuid);
            if (record.d()) {
                com.microsoft.clarity.rp.q.c("LookCacheFirstThenUpdateStrategy",
                        "Look is updating or updated. lookGuid=" + lookGuid + ", state="
                                + ((com.microsoft.clarity.pq.a.a_2) record.c()).d);
                return Boolean.TRUE;
            }
            markLookDownloading(lookGuid, null);
            return Boolean.FALSE;
        }
    }

    /**
     * Listener wrapper that never calls its delegate inside a(): each progress value is packed
     * into ProgressRunnable and handed to cp.a.e, and forwardProgress is the step that reaches the
     * delegate.
     */
    static final class DelegatingProgressListener implements com.microsoft.clarity.np.t {

        /**
         * Shared listener used for a missing listener; wrapProgressListener returns it without
         * wrapping.
         */
        static final com.microsoft.clarity.np.t NO_OP_PROGRESS = EmptyProgressListener.create();

        final com.microsoft.clarity.np.t delegate;

        DelegatingProgressListener(final com.microsoft.clarity.np.t delegate) {
            this.delegate = delegate;
        }

        /**
         * Does nothing; usable as an empty step.
         */
        static void noOp() {}

        static void forwardProgress(DelegatingProgressListener listener, double progress) {
            listener.delegate.a(progress);
        }

        @Override
        public final void a(double current) {
            com.microsoft.clarity.cp.a.e(ProgressRunnable.create(this, current));
        }
    }
}
