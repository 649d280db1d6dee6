/*
 * One process-wide handler is created by init and cleared by release, under lock with
 * double-checked locking. Each public call wraps its callback in a proxy and runs the work as a
 * chain whose disposable is added to disposables, so release stops everything still running.
 * Results and failures go through static helpers that log before calling back. The helpers map the
 * app's ids to SKU GUIDs only when PerfectLib.configuration.mappingMode is set, and read SKUs and
 * items from YMKDatabase. fetchSkuInfos is the core read path: it maps the ids, downloads the
 * missing SKUs in one batch, then builds infos in input order.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SKUs (the app's products) and their items (shades): the mapping of the app's ids to the
 * content server's, their info for the app, their download and their removal. It exists between
 * a successful init and release.
 *
 * @see #getInstance()
 */
@Keep
@KeepPublicClassMembers
public final class SkuHandler {
    private static final String TAG = "SkuHandler";

    @Keep
    @KeepPublicClassMembers
    public interface UpdateMappingFromServerCallback {
        void onSuccess();

        void onFailure(Throwable throwable);
    }

    /** Has no error path: a failure completes with the product infos found so far, or none. */
    @Keep
    @KeepPublicClassMembers
    public interface GetProductInfosWithGuidsCallback {
        void onComplete(List<ProductInfo> productInfos);
    }

    /** Has no error path: a failure completes with no SKU infos. */
    @Keep
    @KeepPublicClassMembers
    public interface GetSkuInfosWithGuidsCallback {
        void onComplete(List<SkuInfo> skuInfos);
    }

    /** Has no error path: a failure completes with no SKU set infos. */
    @Keep
    @KeepPublicClassMembers
    public interface GetSkuSetInfosWithGuidsCallback {
        void onComplete(List<SkuSetInfo> skuSetInfos);
    }

    @Keep
    @KeepPublicClassMembers
    public interface GetSkuSetListCallback {
        void onSuccess(List<SkuSetInfo> skuSetInfos);

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface GetListCallback {
        void onSuccess(List<ProductInfo> productInfos);

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface CheckNeedToUpdateCallback {
        void onSuccess(boolean needToUpdate);

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface CheckNeedToUpdateWithGuidsCallback {
        void onSuccess(Map<String, MakeupItemStatus> statuses);

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface SyncServerCallback {
        void progress(double progress);

        void onSuccess();

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface DownloadProductsCallback {
        void progress(double progress);

        void onComplete(Map<String, ProductInfo> productInfos, Map<String, Throwable> errors);
    }

    @Keep
    @KeepPublicClassMembers
    public interface DownloadSkuSetsCallback {
        void progress(double progress);

        void onComplete(Map<String, SkuSetInfo> skuSetInfos, Map<String, Throwable> errors);
    }

    @Keep
    @KeepPublicClassMembers
    public interface DeleteProductsCallback {
        void onComplete();
    }

    @Keep
    @KeepPublicClassMembers
    public interface DeleteSkuSetsCallback {
        void onComplete();
    }

    @Keep
    @KeepPublicClassMembers
    public interface ClearCallback {
        void onCleared();
    }

    /**
     * Volatile, so the unlocked null checks in init, release and getInstance see another thread's
     * latest write.
     */
    private static volatile SkuHandler instance;
    /**
     * Guards creation and release only; getInstance reads without it.
     */
    private static final Object lock = new Object();

    /**
     * Holds every chain started by the public methods and every tracked Cancelable; release
     * disposes them all at once.
     */
    final com.microsoft.clarity.gt.a disposables = new com.microsoft.clarity.gt.a();
    /**
     * Fixed by the first successful init and given to every ProductInfo this handler builds.
     */
    final Configuration.ImageSource imageSource;
    /** Holds the single sync in progress, or null; it is cleared only through compareAndSet. */
    final AtomicReference<Cancelable> syncTask = new AtomicReference<>();

    private SkuHandler(Configuration.ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    /**
     * The handler, or null before init succeeded and after release.
     */
    public static SkuHandler getInstance() {
        return instance;
    }

    /**
     * Double-checked creation; a second init keeps the first image source.
     */
    @Keep
    static void init(Configuration.ImageSource source) {
        com.microsoft.clarity.rp.q.c(TAG, "[init] start");
        // The outer check avoids locking once the handler exists; the inner check stops two racing
        // threads from both building one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SkuHandler(source);
                }
            }
        }
        com.microsoft.clarity.rp.q.c(TAG, "[init] end");
    }

    /**
     * Disposes every tracked task and clears the instance; later trackCancelable calls cancel their
     * task at once.
     */
    @Keep
    static void release() {
        com.microsoft.clarity.rp.q.c(TAG, "[release] start");
        if (instance != null) {
            synchronized (lock) {
                if (instance != null) {
                    // Disposing before clearing the field stops the running chains and tracked
                    // tasks of the handler that is being dropped.
                    instance.disposables.dispose();
                    instance = null;
                }
            }
        }
        com.microsoft.clarity.rp.q.c(TAG, "[release] end");
    }

    /**
     * Removes every stored SKU, its items and files, and forgets the SKU sync state.
     */
    @Keep
    static com.microsoft.clarity.dt.a clearAllCompletable() {
        return com.microsoft.clarity.dt.a.s(SkuCleanupAction.instance());
    }

    /**
     * Deletes every stored SKU with its items and files, and forgets the SKU sync state.
     */
    static void cleanupSkuCache() {
        com.microsoft.clarity.rp.q.c(TAG, "[clearAll] start");
        final SQLiteDatabase database = YMKDatabase.openWritable();
        // The SKUs are listed first; then each SKU's h() value is used both to delete its row and
        // to derive the file path that is removed.
        for (com.microsoft.clarity.ar.a sku : com.microsoft.clarity.ar.b.q(database)) {
            com.microsoft.clarity.ar.b.s(database, sku.h());
            com.microsoft.clarity.rp.m.d(com.microsoft.clarity.cs.a.a(sku.h()));
        }
        com.microsoft.clarity.js.d.m();
        com.microsoft.clarity.rp.q.c(TAG, "[clearAll] end");
    }

    /**
     * Tasks started after release are cancelled at once, so none outlive the handler.
     */
    static void trackCancelable(Cancelable task) {
        // The instance is read once, so the choice between tracking and cancelling rests on one
        // snapshot even if release runs meanwhile.
        final SkuHandler handler = getInstance();
        if (handler != null) {
            com.microsoft.clarity.rp.q.c(TAG, "[cancelOnReleased] add cancelable \"" + task + "\" to disposables");
            // Wrapped into a disposable and added, so release's dispose reaches this task.
            handler.disposables.b(com.microsoft.clarity.gt.c.d(CancelTask.create(task)));
        } else {
            com.microsoft.clarity.rp.q.c(TAG, "[cancelOnReleased] cancelable \"" + task + "\" cancel directly");
            // No handler means release already ran or init never did, so the task is cancelled at
            // once rather than left running unowned.
            task.cancel();
        }
    }

    /**
     * Returns the same task, so callers can track it and keep it in one expression.
     */
    static Cancelable cancelOnReleased(Cancelable task) {
        trackCancelable(task);
        return task;
    }

    /**
     * Every read helper reopens the readable database through this rather than holding one.
     */
    private static SQLiteDatabase db() {
        return YMKDatabase.openReadable();
    }

    // ------------------------------------------------------------------ product mapping

    /**
     * Downloads the mapping of the app's product and shade ids to SKUs and SKU items for every SKU
     * type, replacing the stored mapping.
     */
    public final void updateMappingFromServer(UpdateMappingFromServerCallback callback) {
        // Checked up front, so a null callback fails in the caller's thread rather than inside the
        // chain.
        Objects.requireNonNull(callback, "callback can't be null");
        // From here on only the proxy is used; the success, failure and dispose handlers all
        // receive it.
        final UpdateMappingFromServerCallback callbackProxy =
                (UpdateMappingFromServerCallback) com.microsoft.clarity.pp.a.b(UpdateMappingFromServerCallback.class, callback);
        com.microsoft.clarity.rp.q.c(TAG, "[updateMappingFromServer] start");
        // chainAll covers every SKU type from qr.o.b(). The disposable is tracked, so release
        // stops an update that is still running.
        final com.microsoft.clarity.gt.b disposable = ProductMappingUtility.chainAll(com.microsoft.clarity.qr.o.b())
                .x(com.microsoft.clarity.au.a.b())
                .u(com.microsoft.clarity.ft.a.a())
                .p(UpdateMappingRunnable2.of(callbackProxy))
                .w(UpdateMappingRunnable.create(callbackProxy), SkuMappingErrorHandler.create(callbackProxy));
        disposables.b(disposable);
    }

    static void access$77000(UpdateMappingFromServerCallback callback) {
        com.microsoft.clarity.rp.q.c(TAG, "[updateMappingFromServer] success");
        callback.onSuccess();
    }

    static void access$75100(UpdateMappingFromServerCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[updateMappingFromServer] failed", throwable);
        // The throwable passes through eq.c.b before it reaches the app, so the app may receive a
        // different object from the one logged.
        callback.onFailure(com.microsoft.clarity.eq.c.b(throwable));
    }

    /**
     * Only logs; this path never calls the callback.
     */
    static void access$74600(UpdateMappingFromServerCallback callback) {
        com.microsoft.clarity.rp.q.c(TAG, "[updateMappingFromServer] disposed, callback=" + callback);
    }

    /** Collects a mapping row under its SKU item. */
    static void access$79300(HashMap map, com.microsoft.clarity.nq.a.a_2 row) {
        // Keyed by c(); a later row with the same key replaces the earlier one.
        map.put(row.c(), row);
    }

    /** Collects a mapping row under the app's product id. */
    static void lambda$getSkuList$1(HashMap map, com.microsoft.clarity.nq.a.a_2 row) {
        // Keyed by e(); duplicate keys keep the last row seen.
        map.put(row.e(), row);
    }

    /** Whether a mapping row belongs to the SKU. */
    static boolean lambda$getCompatibleClips$16(String skuGuid, com.microsoft.clarity.nq.a.a_2 row) {
        // TextUtils.equals treats two nulls as equal, so a null skuGuid matches rows whose a() is
        // null.
        return TextUtils.equals(skuGuid, row.a());
    }

    /** The SKU GUID of an id of the app in mapping mode, the id itself otherwise. */
    static String mapSkuId(String id) {
        // With mapping off, ids pass through unchanged, so the app's ids must already be SKU
        // GUIDs.
        if (!PerfectLib.configuration.mappingMode) {
            return id;
        }
        return ProductMappingUtility.mapProductId(id).a();
    }

    /** The app's product id of a SKU in mapping mode, the SKU GUID itself otherwise. */
    static String mapSkuString(String skuGuid) {
        if (!PerfectLib.configuration.mappingMode) {
            return skuGuid;
        }
        // A linear scan over all mapping rows; if several rows match, the first in p()'s order
        // wins.
        final com.microsoft.clarity.ht.f belongsToSku = SkuPredicate.create(skuGuid);
        for (com.microsoft.clarity.nq.a.a_2 row : com.microsoft.clarity.nq.a.b().p()) {
            try {
                if (belongsToSku.test(row)) {
                    return row.e();
                }
            } catch (Exception e) {
                // test declares Exception, so any failure is converted by rp.t.a and thrown
                // instead of being declared.
                throw com.microsoft.clarity.rp.t.a(e);
            }
        }
        // Without a matching row the app sees the SKU GUID itself.
        return skuGuid;
    }

    /** The app's shade id of a SKU item in mapping mode, the item GUID itself otherwise. */
    static String access$73900(String skuItemGuid) {
        if (!PerfectLib.configuration.mappingMode) {
            return skuItemGuid;
        }
        // A new map is built from every row on each call, then one lookup is made. For example,
        // rows keyed X1 and X2 with X3 asked for give X3 back unchanged.
        final HashMap<String, com.microsoft.clarity.nq.a.a_2> rows = new HashMap<>();
        for (com.microsoft.clarity.nq.a.a_2 row : com.microsoft.clarity.nq.a.b().p()) {
            access$79300(rows, row);
        }
        final com.microsoft.clarity.nq.a.a_2 row = rows.get(skuItemGuid);
        return row != null ? row.d() : skuItemGuid;
    }

    // ------------------------------------------------------------------ product infos

    /**
     * The infos of the products with the given ids (the app's ids in mapping mode); products not
     * stored yet are downloaded first. Products that can't be had are left out.
     */
    public final void getProductInfosWithGuids(List<String> productGuids, GetProductInfosWithGuidsCallback callback) {
        Objects.requireNonNull(productGuids, "productGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final GetProductInfosWithGuidsCallback callbackProxy =
                (GetProductInfosWithGuidsCallback) com.microsoft.clarity.pp.a.b(GetProductInfosWithGuidsCallback.class, callback);
        com.microsoft.clarity.rp.q.c(TAG, "[getProductInfosWithGuids] start, size=" + productGuids.size());
        // Copied, so later changes to the caller's list don't reach the background work.
        final List<String> guids = new ArrayList<>(productGuids);
        // The lookup runs inside ListCallable2 when the chain runs. The error handler turns any
        // failure into a completion, so the app never sees an error here.
        final com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.t(ListCallable2.of(guids))
                .D(com.microsoft.clarity.au.a.b())
                .z(com.microsoft.clarity.ft.a.a())
                .C(ProductInfosConsumer.create(callbackProxy), ProductInfoErrorConsumer.create(callbackProxy));
        disposables.b(disposable);
    }

    static void deliverProductInfos(GetProductInfosWithGuidsCallback callback, List list) {
        com.microsoft.clarity.rp.q.c(TAG, "[getProductInfosWithGuids] success, size=" + list.size());
        callback.onComplete(list);
    }

    static void access$70300(GetProductInfosWithGuidsCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getProductInfosWithGuids] failed", throwable);
        // The logged throwable is not passed on; the app gets only an empty list.
        callback.onComplete(Collections.emptyList());
    }

    /**
     * The product infos of the ids, in their order; SKUs not stored are downloaded in one request.
     */
    static List fetchSkuInfos(List ids) {
        com.microsoft.clarity.ep.e.b();
        // After release this throws SkipCallbackException before any database or network work
        // starts.
        final SkuHandler handler = requireInstance();
        // A LinkedHashMap keeps the input order and merges duplicate ids. For example, ids [A, B,
        // A] give two infos, A then B.
        final Map<String, String> skuGuids = new LinkedHashMap<>();
        for (Object id : ids) {
            skuGuids.put((String) id, mapSkuId((String) id));
        }
        // For example, if ids A and B map to S1 and S2 and only S1 is stored, missing is [S2] and
        // one request fetches it.
        final List<String> missing = new ArrayList<>();
        for (String skuGuid : skuGuids.values()) {
            if (!com.microsoft.clarity.ar.b.o(db(), skuGuid).d()) {
                missing.add(skuGuid);
            }
        }
        // Skipped when every SKU is stored, so a fully cached request makes no server call.
        if (!missing.isEmpty()) {
            downloadSkuMetadata(missing);
        }
        final List<ProductInfo> infos = new ArrayList<>();
        for (Map.Entry<String, String> entry : skuGuids.entrySet()) {
            // Read again after the download, so SKUs just stored are found; those the server
            // didn't return are logged and left out.
            final com.microsoft.clarity.os.d row = com.microsoft.clarity.ar.b.o(db(), entry.getValue());
            if (row.d()) {
                // The info carries the caller's id, not the SKU GUID, so in mapping mode the app
                // sees its own product id.
                infos.add(handler.createProductInfo(entry.getKey(), (com.microsoft.clarity.ar.a) row.c()));
            } else {
                com.microsoft.clarity.rp.q.e(TAG, "[fetchSkuInfos] no SKU for id=" + entry.getKey());
            }
        }
        return infos;
    }

    private static SkuHandler requireInstance() {
        final SkuHandler handler = getInstance();
        if (handler == null) {
            throw new SkipCallbackException("SkuHandler is released.");
        }
        return handler;
    }

    /**
     * Asks the server for the metadata of the SKUs and stores the SKUs with their items.
     */
    static void downloadSkuMetadata(Collection skuGuids) {
        final com.microsoft.clarity.or.f response;
        try {
            // Any exception from building or running the request is converted by rp.t.a and
            // thrown, so nothing is written when the request fails.
            response = (com.microsoft.clarity.or.f) new com.microsoft.clarity.vr.w(skuGuids).e().b();
        } catch (Exception e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
        final SQLiteDatabase database = YMKDatabase.openWritable();
        // All writes run inside wp.b.l on one writable database. A result that is missing or not
        // OK is only logged, so one bad GUID doesn't stop the others being stored.
        com.microsoft.clarity.wp.b.l(database, () -> {
            for (com.microsoft.clarity.or.f.a result : response.a()) {
                if (result.sku != null && result.status == com.microsoft.clarity.ar.t.e.OK) {
                    storeSku(database, result.sku);
                } else {
                    com.microsoft.clarity.rp.q.e(TAG, "[downloadSkuMetadata] guid=" + result.guid + ", status=" + result.status);
                }
            }
        });
    }

    static void storeSku(SQLiteDatabase database, com.microsoft.clarity.ar.t sku) {
        // The SKU row is written before its items. The items are then built, each tagged with
        // skuGUID, and passed to ar.r.h as one list.
        com.microsoft.clarity.ar.b.r(database, com.microsoft.clarity.ar.a.a(sku));
        final List<com.microsoft.clarity.ar.p> items = new ArrayList<>();
        for (com.microsoft.clarity.ar.t.d item : sku.items) {
            items.add(com.microsoft.clarity.ar.p.b(sku.skuGUID, item));
        }
        com.microsoft.clarity.ar.r.h(database, sku.skuGUID, items);
    }

    /**
     * The info of a stored SKU with its items, under the id the app used.
     */
    final ProductInfo createProductInfo(String mappedId, com.microsoft.clarity.ar.a sku) {
        final ProductInfo product =
                new ProductInfo(com.microsoft.clarity.is.a.valueOfSkuFeatureType(sku.i()), mappedId, sku, imageSource);
        // listSkus looks the SKU up again through mapSkuId(product.guid), so mappedId must be in
        // the form the current mapping mode expects.
        product.addSkus(listSkus(product, PerfectLib.configuration.mappingMode));
        return product;
    }

    /**
     * The SKU infos of a product's stored items; in mapping mode each is known by the app's shade
     * id.
     */
    static List listSkus(ProductInfo product, boolean mappingMode) {
        // product.guid holds the app's id, so it is mapped back to a SKU GUID before the lookup.
        final com.microsoft.clarity.os.d sku = com.microsoft.clarity.ar.b.o(db(), mapSkuId(product.guid));
        if (!sku.d()) {
            // An unstored SKU gives an empty list, never null.
            return Collections.emptyList();
        }
        final List<SkuInfo> skus = new ArrayList<>();
        for (com.microsoft.clarity.ar.p item : com.microsoft.clarity.ar.r.d(db(), ((com.microsoft.clarity.ar.a) sku.c()).h())) {
            // In mapping mode each item GUID becomes the app's shade id, falling back to the GUID
            // when no row exists.
            final String itemId = mappingMode ? access$73900(item.a()) : item.a();
            skus.add(SkuInfo.create(product, itemId, item));
        }
        return skus;
    }

    /**
     * The product infos of the ids by id; with refresh, the stored SKUs are downloaded again.
     */
    final Map getProductInfoMap(Collection skuIds, boolean refresh) {
        final List skuIdList = new ArrayList(skuIds);
        // For example, refresh with ids [A] maps A to S1 and downloads S1 even if stored;
        // fetchSkuInfos then finds S1 stored and fetches nothing more.
        if (refresh) {
            final List<String> skuGuidList = new ArrayList<>();
            for (Object id : skuIdList) {
                skuGuidList.add(mapSkuId((String) id));
            }
            downloadSkuMetadata(skuGuidList);
        }
        final Map<String, ProductInfo> map = new HashMap<>();
        for (ProductInfo info : (List<ProductInfo>) fetchSkuInfos(skuIdList)) {
            // Keyed by ProductInfo.guid, which is the caller's id; ids that can't be had are
            // absent from the map.
            access$81600(map, info);
        }
        return map;
    }

    static void access$81600(Map map, ProductInfo info) {
        map.put(info.guid, info);
    }

    /** The item GUIDs of a stored SKU. */
    static List getSkuGuids(String productGuid) {
        final List<String> guids = new ArrayList<>();
        // Uses raw stored GUIDs, so productGuid must be a SKU GUID, not an app id.
        for (com.microsoft.clarity.ar.p item : com.microsoft.clarity.ar.r.d(db(), productGuid)) {
            guids.add(item.a());
        }
        return guids;
    }

    /** The item GUIDs of a SKU that the server publishes, which are the stored ones. */
    static List getPublishedSkuGuids(String productGuid) {
        return getSkuGuids(productGuid);
    }

    /**
     * The item GUIDs of a SKU that the product mask allows; without a mask for the SKU every item
     * is allowed.
     */
    static List getSkuGuidsInProductMask(String productGuid) {
        final List<String> guids = new ArrayList<>();
        for (String skuGuid : (List<String>) getSkuGuids(productGuid)) {
            // An item is kept if x accepts it or y rejects the product, so when y is false for the
            // product every item is kept.
            if (com.microsoft.clarity.ar.g.d.x(db(), skuGuid) || !com.microsoft.clarity.ar.g.d.y(db(), productGuid)) {
                guids.add(skuGuid);
            }
        }
        return guids;
    }

    /**
     * The set of background SKU GUIDs, from the server's list of background SKUs.
     */
    static com.microsoft.clarity.dt.h fetchBackgroundSkuTree() {
        // Requests the list for the BACKGROUND type and maps the response through SkuStringMapper
        // bound to the same type name.
        return new com.microsoft.clarity.vr.q(com.microsoft.clarity.is.c.BACKGROUND.name()).c()
                .y(SkuStringMapper.create(com.microsoft.clarity.is.c.BACKGROUND.name()));
    }

    static com.microsoft.clarity.rp.s mapSkuResponse(String type, com.microsoft.clarity.np.w.c response) {
        // A HashSet counts repeated GUIDs once, so the logged size is the distinct count.
        final Set<String> guids = new HashSet<>();
        for (com.microsoft.clarity.or.b.a sku : ((com.microsoft.clarity.or.b) response.b()).a()) {
            guids.add(sku.guid);
        }
        com.microsoft.clarity.rp.q.c(TAG, "[fetchBackgroundSkuTree] type=" + type + ", size=" + guids.size());
        return new com.microsoft.clarity.rp.s(guids);
    }

    // ------------------------------------------------------------------ sku infos

    /**
     * The SKU infos of the item GUIDs (the app's shade ids in mapping mode).
     */
    public final void getSkuInfosWithGuids(List<String> skuGuids, GetSkuInfosWithGuidsCallback callback) {
        Objects.requireNonNull(skuGuids, "skuGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final GetSkuInfosWithGuidsCallback callbackProxy =
                (GetSkuInfosWithGuidsCallback) com.microsoft.clarity.pp.a.b(GetSkuInfosWithGuidsCallback.class, callback);
        // Copied, so the caller may change its list after the call without effect.
        final List<String> guids = new ArrayList<>(skuGuids);
        final com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.t(SkuListCallable.create(guids))
                .D(com.microsoft.clarity.au.a.b())
                .z(com.microsoft.clarity.ft.a.a())
                .C(SkuInfosConsumer.create(callbackProxy), SkuInfoErrorConsumer.create(callbackProxy));
        disposables.b(disposable);
    }

    /** The SKU infos of the item ids, each found through its product. */
    static List access$80000(List itemIds) {
        // Each id is resolved to a stored item, then its whole product is fetched and scanned for
        // that item. Ids without a stored item are skipped and nothing is downloaded for them.
        final List<SkuInfo> result = new ArrayList<>();
        for (Object id : itemIds) {
            final String itemGuid = PerfectLib.configuration.mappingMode
                    ? ProductMappingUtility.mapShadeId((String) id).c() : (String) id;
            final com.microsoft.clarity.os.d item = com.microsoft.clarity.ar.r.g(db(), itemGuid);
            if (!item.d()) {
                continue;
            }
            // c() of the stored item names its SKU. That SKU is mapped back to the app's id
            // because fetchSkuInfos maps ids again.
            final String productGuid = ((com.microsoft.clarity.ar.p) item.c()).c();
            for (ProductInfo product : (List<ProductInfo>) fetchSkuInfos(Collections.singletonList(mapSkuString(productGuid)))) {
                for (SkuInfo sku : product.getSkus()) {
                    if (sku.skuGuid.equals(itemGuid)) {
                        result.add(sku);
                    }
                }
            }
        }
        return result;
    }

    static void notifySkuInfos(GetSkuInfosWithGuidsCallback callback, List infos) {
        com.microsoft.clarity.rp.q.c(TAG, "[getSkuInfosWithGuids] success, size=" + infos.size());
        callback.onComplete(infos);
    }

    static void access$71100(GetSkuInfosWithGuidsCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getSkuInfosWithGuids] failed", throwable);
        // The throwable is logged but not passed; the app sees an empty list as if nothing
        // matched.
        callback.onComplete(Collections.emptyList());
    }

    // ------------------------------------------------------------------ list

    /**
     * The infos of every stored product of an effect.
     */
    public final void getList(PerfectEffect effect, GetListCallback callback) {
        Objects.requireNonNull(effect, "effect can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final GetListCallback callbackProxy = (GetListCallback) com.microsoft.clarity.pp.a.b(GetListCallback.class, callback);
        // The chain's disposable is tracked, so release stops a lookup that is still running.
        final com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.t(PerfectEffectCallable.create(effect))
                .D(com.microsoft.clarity.au.a.b())
                .z(com.microsoft.clarity.ft.a.a())
                .C(ListConsumer.create(effect, callbackProxy), SkuListErrorConsumer.of(callbackProxy));
        disposables.b(disposable);
    }

    /** The stored products of the effect's SKU type. */
    static List getEffectSku(PerfectEffect effect) {
        final List<String> ids = new ArrayList<>();
        // Lists the stored SKUs of the category's feature type, then keeps only those whose
        // subtype resolves back to exactly this effect.
        for (com.microsoft.clarity.ar.a sku : com.microsoft.clarity.ar.b.p(db(), effect.effectCategory.getFeatureType().name())) {
            if (PerfectEffect.fromCategoryAndSubType(effect.effectCategory,
                    com.microsoft.clarity.is.b.n(effect.effectCategory, sku.b())) == effect) {
                // Mapped to the app's id because fetchSkuInfos maps every id back to a SKU GUID.
                ids.add(mapSkuString(sku.h()));
            }
        }
        // These SKUs were just read from the database, so fetchSkuInfos finds them stored and
        // starts no download.
        return fetchSkuInfos(ids);
    }

    static void access$65700(PerfectEffect effect, GetListCallback callback, List list) {
        com.microsoft.clarity.rp.q.c(TAG, "[getList] success, effect=" + effect + ", size=" + list.size());
        callback.onSuccess(list);
    }

    static void access$69900(GetListCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getList] failed", throwable);
        // Unlike the product and SKU info lookups, this failure reaches the app, converted by
        // eq.c.b.
        callback.onFailure(com.microsoft.clarity.eq.c.b(throwable));
    }
}
