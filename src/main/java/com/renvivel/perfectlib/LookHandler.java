/*
 * Manages makeup and nail looks through one shared instance: init creates it, release tears it
 * down, and getInstance returns it or null. Public methods that build a chain check their
 * arguments, pass the callback through pp.a.b, and add the chain's disposable to taskDisposables
 * (or to the nail handler's compositeDisposable for the NAIL type) so release can dispose pending
 * work. The static helpers are the steps of those chains. They find pattern groups through
 * ContentLoader, cache them by sku, build LookInfo objects from metadata, keep per-guid timestamps
 * in preferences, and turn results and errors into callback calls. syncServer keeps its current
 * cancelable in syncTask, and getList will not query while that field is set.
 */
package com.renvivel.perfectlib;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles makeup looks.
 */
@Keep
@KeepPublicClassMembers
public final class LookHandler {
    /**
     * Callback for downloadLooks
     */
    @Keep
    @KeepPublicClassMembers
    public interface DownloadLooksCallback {
        /**
         * Download looks progress changed
         *
         * @param currentIndex the number of looks handled so far
         * @param totalCount   the size of look guids
         */
        void progress(int currentIndex, int totalCount);

        /**
         * onComplete is invoked when all tasks are completed.
         *
         * @param lookInfoMap the map of look information.
         * @param errorMap    the map of errors
         */
        void onComplete(@NonNull Map<String, LookInfo> lookInfoMap, @NonNull Map<String, Throwable> errorMap);
    }

    /**
     * Callback for checkNeedToUpdate
     */
    @Keep
    @KeepPublicClassMembers
    public interface CheckNeedToUpdateCallback {
        /**
         * If looks need to be updated(there are newer versions of looks in server), out is true otherwise false.
         *
         * @param out the result
         */
        void onSuccess(boolean out);

        /**
         * Some errors occurred.
         *
         * @param cause The root cause
         */
        void onFailure(@NonNull Throwable cause);
    }

    /**
     * Callback for checkNeedToUpdateWithGuids
     */
    @Keep
    @KeepPublicClassMembers
    public interface CheckNeedToUpdateWithGuidsCallback {
        /**
         * The parameter is map of <GUID, MakeupItemStatus>
         *
         * @param out the result
         */
        void onSuccess(@NonNull Map<String, MakeupItemStatus> out);

        /**
         * Some errors occurred.
         *
         * @param cause The root cause
         */
        void onFailure(@NonNull Throwable cause);
    }

    /**
     * Callback for getList
     */
    @Keep
    @KeepPublicClassMembers
    public interface GetListCallback {
        /**
         * In case getting look list successfully, onSuccess() is called.
         *
         * @param out the list of looks
         */
        void onSuccess(@NonNull List<LookInfo> out);

        /**
         * Some errors occurred.
         *
         * @param cause The root cause
         */
        void onFailure(@NonNull Throwable cause);
    }

    /**
     * Callback for download make-up look
     */
    @Keep
    @KeepPublicClassMembers
    public interface DownloadCallback {
        /**
         * Download make-up look progress changed
         *
         * @param progress the download progress
         */
        void progress(@FloatRange(from = 0.0, to = 1.0) double progress);

        /**
         * In case downloading successfully, onSuccess() is called.
         */
        void onSuccess();

        /**
         * Some errors occurred.
         *
         * @param cause The root cause
         */
        void onFailure(@NonNull Throwable cause);
    }

    /**
     * Callback for clearAll()
     */
    @FunctionalInterface
    @Keep
    @KeepPublicClassMembers
    public interface ClearCallback {
        /**
         * Clear all make-up looks done
         */
        void onCleared();
    }

    /**
     * Callback for syncing look with server
     */
    @Keep
    @KeepPublicClassMembers
    public interface SyncServerCallback {
        /**
         * all looks out there are synced with the ones in server side
         */
        void onSuccess();

        /**
         * sync failure
         */
        void onFailure(@NonNull Throwable cause);
    }

    /**
     * Callback for getLookInfosWithGuids
     */
    @Keep
    @KeepPublicClassMembers
    public interface GetLookInfosWithGuidsCallback {
        /**
         * Called with the looks found; the list is empty if the query failed.
         *
         * @param out the list of looks
         */
        void onComplete(@NonNull List<LookInfo> out);
    }

    /**
     * Callback for deleteLooks
     */
    @Keep
    @KeepPublicClassMembers
    public interface DeleteLooksCallback {
        /**
         * onComplete is invoked when all tasks are completed.
         */
        void onComplete();
    }

    public static final int INITIAL_VALUE = 0;

    /**
     * The single shared handler. It is volatile so the unlocked null checks in init and release
     * see a write made by another thread.
     */
    private static volatile LookHandler instance;

    /**
     * Guards creating and clearing instance, and the read in getInstance, so all three agree on
     * one value.
     */
    private static final Object lock = new Object();

    /**
     * Collects the disposables of the makeup chains and the wrappers added by trackCancelable;
     * release calls dispose() on it once for all of them.
     */
    final com.microsoft.clarity.gt.a taskDisposables = new com.microsoft.clarity.gt.a();
    /**
     * Set once by the constructor and handed to every LookInfo built here and to both download
     * builders.
     */
    Configuration.ImageSource imageSource;
    /**
     * Pattern groups of makeup looks keyed by guid. It is a ConcurrentHashMap because chain steps
     * write it off the calling thread while deleteLooksInternal removes from it. The same map
     * object is passed into each makeup LookInfo.
     */
    final Map<String, MakeupPatterns.PatternGroup> lookCache = new ConcurrentHashMap<>();
    /**
     * Built with the same image source. Every call whose type is LookType.NAIL is delegated to it,
     * and its looksCache holds the nail pattern groups.
     */
    final NailLookHandler nailLookHandler;

    /**
     * Holds the cancelable of the makeup sync in progress, or null. syncServer swaps it, and the
     * three compareAndSet helpers clear it only if it still holds the task that finished.
     */
    @NonNull
    final AtomicReference<Cancelable> syncTask = new AtomicReference<>();

    /**
     * Private; init is the only place that creates a handler, and only while instance is null.
     */
    private LookHandler(@NonNull Configuration.ImageSource source) {
        this.imageSource = source;
        nailLookHandler = new NailLookHandler(source);
    }

    /**
     * Completes with two immutable empty maps, so the caller gets onComplete with no looks and no
     * errors.
     */
    static void notifyEmptyResult(DownloadLooksCallback callback) {
        callback.onComplete(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Reports 0 of totalCount before any look is handled, so a listener sees the total before the
     * first increment.
     */
    static void notifyDownloadStarted(DownloadLooksCallback callback, int totalCount) {
        callback.progress(0, totalCount);
    }

    /**
     * SkipCallbackException marks a canceled download: the callback is not invoked at all. Any
     * other error still ends in onComplete with whatever lookMap and errorMap hold so far, because
     * DownloadLooksCallback has no failure method.
     */
    static void onDownloadLooksError(DownloadLooksCallback callback, Map<String, LookInfo> lookMap,
                                     Map<String, Throwable> errorMap, Throwable e) {
        if (e instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d("LookHandler", "[downloadLooks] canceled.", e);
            return;
        }
        com.microsoft.clarity.rp.q.f("LookHandler", "[downloadLooks] shouldn't failed!!!", e);
        callback.onComplete(lookMap, errorMap);
    }

    /**
     * report download looks progress
     *
     * @param callback      callback
     * @param completeCount download complete count
     * @param totalCount    number of looks to download
     */
    static void reportProgress(@NonNull DownloadLooksCallback callback,
                               @NonNull AtomicInteger completeCount, int totalCount) {
        // Callers invoke this once per guid, whether the guid was found locally, failed, or
        // produced a LookInfo. They hand a runnable built from the shared counter to cp.a.e
        // instead of calling progress directly.
        com.microsoft.clarity.cp.a.e(LookDownloadRunnable.create(completeCount, callback, totalCount));
    }

    static void notifySynchronizing(GetListCallback callback) {
        com.microsoft.clarity.rp.q.e("LookHandler", "[getList] failed. Data is synchronizing.");
        // getList callers receive an IllegalStateException with this message instead of a list
        // while a sync is running.
        callback.onFailure(new IllegalStateException("Data is synchronizing."));
    }

    static void onGetListFailure(GetListCallback callback, Throwable e) {
        com.microsoft.clarity.rp.q.f("LookHandler", "[getList] failed", e);
        // Forwards the raw throwable; the other failure paths here pass it through eq.c.b first.
        callback.onFailure(e);
    }

    static void onGetListSuccess(GetListCallback callback, List<LookInfo> list) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[getList] success, result.size=" + list.size());
        callback.onSuccess(list);
    }

    static void onGetLookInfosFailure(GetLookInfosWithGuidsCallback callback, Throwable e) {
        com.microsoft.clarity.rp.q.f("LookHandler", "[getLookInfosWithGuids] shouldn't failed!!!", e);
        // GetLookInfosWithGuidsCallback has only onComplete, so any failure becomes an empty list
        // rather than an error.
        callback.onComplete(Collections.emptyList());
    }

    static void onGetLookInfosSuccess(GetLookInfosWithGuidsCallback callback, List<LookInfo> list) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[getLookInfosWithGuids] success, result.size=" + list.size());
        callback.onComplete(list);
    }

    static void onSyncServerSuccess(SyncServerCallback callback) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[syncServer] success");
        callback.onSuccess();
    }

    static void onSyncServerFailure(SyncServerCallback callback, Throwable e) {
        // A canceled sync does not call back; only other errors reach onFailure.
        if (e instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d("LookHandler", "[syncServer] canceled.", e);
            return;
        }
        com.microsoft.clarity.rp.q.f("LookHandler", "[syncServer] failed", e);
        // The error is converted by eq.c.b before the caller sees it, as in onDownloadFailure and
        // onCheckNeedToUpdateFailure.
        callback.onFailure(com.microsoft.clarity.eq.c.b(e));
    }

    static void releaseSyncTask(LookHandler handler, com.microsoft.clarity.eq.a task) {
        // compareAndSet clears the field only if it still holds this task. A finished older sync
        // therefore cannot erase a newer one started by syncServer.
        handler.syncTask.compareAndSet(task, null);
    }

    static void deleteLooksInternal(LookHandler handler, List<String> lookGuids) {
        // A single editor gathers all removals and commit writes them synchronously once after the
        // loop. A guid listed twice, or absent from a store, is simply removed again with no
        // effect.
        SharedPreferences.Editor editor = com.microsoft.clarity.dq.a.b.edit();
        for (String guid : lookGuids) {
            CacheCleaner.deleteById(guid, true);
            handler.lookCache.remove(guid);
            editor.remove(guid);
        }
        editor.commit();
        // Nail pattern groups live in a separate cache, so the same guids must be dropped there
        // too.
        handler.nailLookHandler.removeCachedLooks(lookGuids);
    }

    static void onDownloadFailure(LookInfo lookInfo, DownloadCallback callback, Throwable e) {
        // Same cancellation rule as onSyncServerFailure: canceled downloads stay silent and other
        // errors go to onFailure after eq.c.b.
        if (e instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d("LookHandler", "[download] canceled. guid=" + lookInfo.getGuid(), e);
            return;
        }
        com.microsoft.clarity.rp.q.f("LookHandler", "[download] failed. guid=" + lookInfo.getGuid(), e);
        callback.onFailure(com.microsoft.clarity.eq.c.b(e));
    }

    static void deleteLook(String guid) {
        // Calls ep.e.b() before touching preferences, as getLocalTimestamp and saveUpdateTime do.
        com.microsoft.clarity.ep.e.b();
        com.microsoft.clarity.dq.a.b.edit().remove(guid).commit();
        // Removes both the makeup timestamp and the nail timestamp for the guid, so the guid is
        // treated as never saved either way.
        NailLookHandler.removeLastModified(guid);
    }

    static void onClearAllFailure(Throwable e) {
        // Touches no callback; ClearCallback only has onCleared.
        com.microsoft.clarity.rp.q.d("LookHandler", "[clearAll] failed.", e);
    }

    static void deleteLooksFromDatabase(List<String> lookGuids, SQLiteDatabase db) {
        // Like deleteLooksInternal, but it also deletes each guid from the given database through
        // vq.a.d, and it leaves the in-memory caches alone.
        SharedPreferences.Editor editor = com.microsoft.clarity.dq.a.b.edit();
        for (String guid : lookGuids) {
            CacheCleaner.deleteById(guid, true);
            com.microsoft.clarity.vq.a.d(db, guid);
            editor.remove(guid);
        }
        editor.commit();
    }

    static void onCheckNeedToUpdateWithGuidsSuccess(Map<String, MakeupItemStatus> statusMap,
                                                    CheckNeedToUpdateWithGuidsCallback callback) {
        com.microsoft.clarity.rp.q.c("LookHandler",
                "[checkNeedToUpdateWithGuids] success, needToUpdateMap.size" + statusMap.size());
        callback.onSuccess(statusMap);
    }

    static void onDownloadLooksSuccess(Map<String, LookInfo> lookMap, DownloadLooksCallback callback,
                                       Map<String, Throwable> errorMap) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[downloadLooks] success, lookInfos.size=" + lookMap.size());
        callback.onComplete(lookMap, errorMap);
    }

    static void notifyDownloadProgress(AtomicInteger completeCount, DownloadLooksCallback callback, int totalCount) {
        // incrementAndGet makes each call report the count including itself. With three guids, the
        // calls report 1/3, 2/3 and 3/3 even when they come from different threads.
        callback.progress(completeCount.incrementAndGet(), totalCount);
    }

    static boolean isNotInList(List<String> list, String guid) {
        // Returns true when the guid is absent from the list.
        return !list.contains(guid);
    }

    final boolean queryLocalLook(@NonNull Map<String, LookInfo> out, @NonNull String guid) {
        // A guid counts as local only when queryLookInfo finds both its pattern group and its
        // metadata row.
        try {
            com.microsoft.clarity.os.d lookOp = queryLookInfo(guid);
            if (lookOp.d()) {
                out.put(guid, (LookInfo) lookOp.c());
                return true;
            }
        } catch (Throwable e) {
            // Any exception is treated as "not local" rather than failing the batch, so the guid
            // falls through to the metadata and download path.
            com.microsoft.clarity.rp.q.f("LookHandler", "Query local look failed. guid=" + guid, e);
        }
        return false;
    }

    static long getLocalTimestamp(@NonNull com.microsoft.clarity.vq.b metadata) {
        // Nail looks keep their timestamps through NailLookHandler. Makeup looks read the
        // preference keyed by guid, defaulting to Long.MIN_VALUE so any real timestamp compares
        // greater than a look never saved.
        com.microsoft.clarity.ep.e.b();

        if (metadata.i() == com.microsoft.clarity.uq.d.b.NAIL) {
            return NailLookHandler.getLastModified(metadata);
        }

        return com.microsoft.clarity.dq.a.b.getLong(metadata.d(), Long.MIN_VALUE);
    }

    static com.microsoft.clarity.dt.m completeImmediately() {
        return com.microsoft.clarity.dt.a.k();
    }

    static com.microsoft.clarity.dt.m clearAllIfNeeded(com.microsoft.clarity.eq.a task) {
        // task.f() runs first in every step that receives the cancelable task; checkCanceled
        // consists of just that call.
        task.f();
        // The same js.d.d() flag makes checkNeedToUpdateInternal answer true without a request.
        // Here it wipes all makeup looks as part of the sync.
        if (com.microsoft.clarity.js.d.d()) {
            return clearAllCompletable();
        }
        return com.microsoft.clarity.dt.a.k();
    }

    static com.microsoft.clarity.os.d queryMetadata(String guid) {
        // A missing row is not an error here. After the "Can't find" call, the null is still
        // wrapped by os.d.b and the caller decides what to do.
        com.microsoft.clarity.vq.b metadata = com.microsoft.clarity.vq.a.c(YMKDatabase.openReadable(), guid);
        if (metadata == null) {
            com.microsoft.clarity.rp.q.e("LookHandler", "Can't find metadata of " + guid);
        }
        return com.microsoft.clarity.os.d.b(metadata);
    }

    /**
     * Puts the looks already stored locally into lookMap and loads the metadata of the others.
     */
    static com.microsoft.clarity.dt.f loadRemainingLooks(LookHandler handler, DownloadLooksCallback callback,
            int totalCount, List<String> lookGuids, Map<String, LookInfo> lookMap, AtomicInteger completeCount,
            com.microsoft.clarity.eq.a task, Map<String, Throwable> errorMap) {
        // Progress start is posted first. Then each guid already present locally is put into
        // lookMap and counted at once, and only the rest go to loadMetadata. Example: with 5 guids
        // of which 2 are local, progress is reported twice and 3 guids are queried. If every guid
        // is local, dt.e.y() is returned and no metadata is loaded. The error step receives
        // remainingGuids, errorMap and the counter, the same inputs onMetadataError uses to mark
        // each remaining guid as failed.
        com.microsoft.clarity.cp.a.e(DownloadLooksStartRunnable.create(callback, totalCount));
        List<String> remainingGuids = new ArrayList<>();
        for (String guid : lookGuids) {
            if (handler.queryLocalLook(lookMap, guid)) {
                reportProgress(callback, completeCount, totalCount);
                continue;
            }
            remainingGuids.add(guid);
        }
        if (remainingGuids.isEmpty()) {
            return com.microsoft.clarity.dt.e.y();
        }
        task.f();
        return loadMetadata(remainingGuids).D(com.microsoft.clarity.au.a.b())
                .B(MetadataErrorFunction.create(remainingGuids, errorMap, callback, completeCount, totalCount))
                .s(CheckCanceledFunction.create(task));
    }

    static com.microsoft.clarity.os.d onGetDownloadedLookInfoError(Throwable e) {
        // Drops the error after the q.f call and returns os.d.a(), the same value queryLookInfo
        // returns when nothing is found.
        com.microsoft.clarity.rp.q.f("LookHandler", "getDownloadedLookInfo failed", e);
        return com.microsoft.clarity.os.d.a();
    }

    /**
     * Shared by loadRemainingLooks, checkNeedToUpdateWithGuids and loadAndSaveMetadata. The guid
     * list is captured by LooksCallable when the chain is built, so callers should not change it
     * afterwards.
     */
    @NonNull
    static com.microsoft.clarity.dt.h loadMetadata(@NonNull List<String> lookGuids) {
        return com.microsoft.clarity.dt.h.t(LooksCallable.create(lookGuids))
                .s(com.microsoft.clarity.kt.a.h())
                .p(LookListFunction2.getInstance())
                .C(com.microsoft.clarity.kt.a.h())
                .X();
    }

    static String guidOf(com.microsoft.clarity.kr.c.a item) {
        // Returns item.guid; toGuid and extractGuid do the same.
        return item.guid;
    }

    static com.microsoft.clarity.dt.j requestLookList(com.microsoft.clarity.eq.a task) {
        task.f();
        // Builds the request with the same dq.a.a() parameter as checkNeedToUpdateInternal, but
        // with false instead of true as the second argument.
        String requestParam = com.microsoft.clarity.dq.a.a();
        return new com.microsoft.clarity.vr.r(requestParam, false).c().p(SyncResponseFunction.getInstance());
    }

    static void saveServerResponse(com.microsoft.clarity.np.w.c response) {
        // Passes the body's a() value to dq.a.c. The body is cast to kr.c, so the response must
        // carry that type.
        com.microsoft.clarity.dq.a.c(((com.microsoft.clarity.kr.c) response.b()).a());
    }

    @Keep
    @NonNull
    @WorkerThread
    static com.microsoft.clarity.dt.a clearAllCompletable() {
        // Deletes all MAKEUP_LOOK entries through CacheCleaner and then runs the supplier and
        // flush steps. clearAllIfNeeded reuses it during a sync, and clearAll uses it for the
        // makeup type.
        return CacheCleaner.deleteByTypeAsync(com.microsoft.clarity.aq.a.b.MAKEUP_LOOK)
                .v(LookSupplierFunction.getInstance())
                .f(com.microsoft.clarity.dt.a.t(LookHandlerFlushTask.getInstance()));
    }

    static com.microsoft.clarity.dt.j handleLookListResponse(com.microsoft.clarity.np.w.c response) {
        // 304: the look list on the server is unchanged
        if (response.a() == 304) {
            // Nothing is saved and no sync timestamp is written; the list of new metadata is
            // empty.
            return com.microsoft.clarity.dt.h.x(Collections.emptyList());
        }
        com.microsoft.clarity.kr.c body = (com.microsoft.clarity.kr.c) response.b();
        // Only a changed response reaches the metadata save step and SyncTimestampConsumer, which
        // receives the whole response.
        return com.microsoft.clarity.dt.h.x(body.b()).p(MetadataSaveFunction.getInstance())
                .l(SyncTimestampConsumer.create(response));
    }

    static void notifyProgress(DownloadCallback callback, com.microsoft.clarity.np.e.b progress) {
        // Forwards progress.c() unchanged; DownloadCallback declares its argument in the range 0.0
        // to 1.0.
        callback.progress(progress.c());
    }

    /**
     * delete the looks that is not in server response
     */
    @SuppressLint("ApplySharedPref")
    @Keep
    @WorkerThread
    static void deleteLooksByServerResponse() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksByServerResponse] start");
        // When vr.a.c.a() returns null, no makeup look is deleted, but the nail cleanup at the end
        // still runs.
        com.microsoft.clarity.kr.c response = com.microsoft.clarity.vr.a.c.a();
        if (response != null) {
            List<String> serverGuids = com.microsoft.clarity.qs.c.q(response.b()).x(LookMapper2.getInstance()).v();
            // Local makeup guids come from the readable database and are filtered against the
            // server guids by LookNameFilter; isNotInList expresses the same membership test.
            List<String> localGuids = com.microsoft.clarity.qs.c.q(com.microsoft.clarity.uq.e.d(YMKDatabase.openReadable(), com.microsoft.clarity.uq.d.b.MAKEUP.a))
                            .m(LookNameFilter.create(serverGuids))
                            .v();
            // Deletion uses a different writable database handle from the one used for listing.
            // The same handle is given both to wp.b.l and to the runnable.
            SQLiteDatabase db = com.microsoft.clarity.yp.b.a.j.u().getWritableDatabase();
            com.microsoft.clarity.wp.b.l(db, LookDatabaseRunnable.create(localGuids, db));
        }
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksByServerResponse] end");
        NailLookHandler.deleteStaleLooks();
    }

    /**
     * delete all look ids related with fun sticker
     * make the look download again
     */
    @SuppressLint("ApplySharedPref")
    @Keep
    @WorkerThread
    static void deleteLooksForFunStickerQualityChanged() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksForFunStickerQualityChanged] start");
        // The ids are read through uq.e.c on a writable YMKDatabase handle, then handed to
        // LookClearRunnable inside wp.b.l on a separate writable database.
        List<String> ids = com.microsoft.clarity.uq.e.c(YMKDatabase.openWritable());
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksForFunStickerQualityChanged] funStickerLookIds=" + ids);
        SQLiteDatabase db = com.microsoft.clarity.yp.b.a.j.u().getWritableDatabase();
        com.microsoft.clarity.wp.b.l(db, LookClearRunnable.create(ids));
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksForFunStickerQualityChanged] end");

    }

    static com.microsoft.clarity.dt.j downloadLook(LookHandler handler, com.microsoft.clarity.eq.a task,
            DownloadCallback callback, com.microsoft.clarity.vq.b metadata) {
        // task.f() first. The callable is given the handler, metadata, task and callback, the same
        // inputs startDownload needs to return its Future.
        task.f();
        return com.microsoft.clarity.dt.h.t(LookDownloadCallable2.create(handler, metadata, task, callback))
                .y(FutureFunction.getInstance()).D(com.microsoft.clarity.js.b.h_3)
                .z(com.microsoft.clarity.au.a.b());
    }

    static void resetSyncTask(LookHandler handler, com.microsoft.clarity.eq.a task) {
        // Same compareAndSet rule as releaseSyncTask: only the task that is still current is
        // cleared.
        handler.syncTask.compareAndSet(task, null);
    }

    static com.microsoft.clarity.dt.j downloadLookOfList(LookHandler handler, com.microsoft.clarity.eq.a task,
            Map<String, Throwable> errorMap, DownloadLooksCallback callback, AtomicInteger completeCount,
            int totalCount, com.microsoft.clarity.vq.b metadata) {
        task.f();
        String guid = metadata.d();
        try {
            // Metadata that fails checkLookReady is never downloaded. Its guid is put into
            // errorMap, counted once in progress, and an empty os.d.a() goes downstream so the
            // other guids continue.
            ContentLoader.checkLookReady(metadata);
        } catch (Throwable e) {
            com.microsoft.clarity.rp.q.f("LookHandler", "Invalid look metadata. guid=" + guid, e);
            errorMap.put(guid, e);
            reportProgress(callback, completeCount, totalCount);
            return com.microsoft.clarity.dt.h.x(com.microsoft.clarity.os.d.a());
        }
        // The callable carries the shared errorMap, counter and total, so a failed download can
        // record itself and advance progress, as onLookDownloadError does.
        return com.microsoft.clarity.dt.h.t(LookDownloadCallable.create(handler, metadata, task, guid, errorMap,
                        callback, completeCount, totalCount))
                .y(FutureResultFunction.create())
                .D(com.microsoft.clarity.js.b.h_3).z(com.microsoft.clarity.au.a.b());
    }

    static void deleteCachedLooks(List<String> lookGuids) {
        // Same as deleteLooksInternal for preferences and CacheCleaner, but the in-memory caches
        // are not touched.
        SharedPreferences.Editor editor = com.microsoft.clarity.dq.a.b.edit();
        for (String guid : lookGuids) {
            CacheCleaner.deleteById(guid, true);
            editor.remove(guid);
        }
        editor.commit();
    }

    static com.microsoft.clarity.np.e.a cacheDownloadedLook(LookHandler handler, LookInfo lookInfo,
            com.microsoft.clarity.np.e.a result) {
        String guid = lookInfo.getGuid();
        // The group found after download is cached by sku: NAIL goes to the nail handler's
        // looksCache and any other sku to lookCache. The result is returned unchanged so this can
        // sit inside a chain.
        com.microsoft.clarity.os.d groupOp = ContentLoader.findLookById(guid);
        if (groupOp.d()) {
            (((MakeupPatterns.PatternGroup) groupOp.c()).getSku().equals(com.microsoft.clarity.uq.d.b.NAIL.a)
                    ? handler.nailLookHandler.looksCache : handler.lookCache)
                    .put(guid, (MakeupPatterns.PatternGroup) groupOp.c());
        }
        return result;
    }

    static com.microsoft.clarity.dt.f requestLooksByGuids(List<String> lookGuids) {
        // Requests server data for exactly the given guids through vr.s.
        return new com.microsoft.clarity.vr.s(lookGuids).c().G();
    }

    static com.microsoft.clarity.dt.j isModified(com.microsoft.clarity.np.w.c response) {
        // A 304 maps to false and any other status to true.
        return com.microsoft.clarity.dt.h.x(response.a() != 304);
    }

    static com.microsoft.clarity.os.d onLookDownloadError(String guid, Map<String, Throwable> errorMap,
            DownloadLooksCallback callback, AtomicInteger completeCount, int totalCount, Throwable e) {
        // Cancellation is rethrown through rp.t.a instead of being recorded, so it ends the whole
        // batch rather than just this guid.
        if (e instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d("LookHandler", "[downloadLooks] canceled. guid=" + guid, e);
            throw com.microsoft.clarity.rp.t.a(e);
        }
        com.microsoft.clarity.rp.q.f("LookHandler", "[downloadLooks] download look failed. guid=" + guid, e);
        // Other failures cost only this guid: it is recorded, counted once in progress, and
        // replaced by an empty os.d.a().
        errorMap.put(guid, e);
        reportProgress(callback, completeCount, totalCount);
        return com.microsoft.clarity.os.d.a();
    }

    static com.microsoft.clarity.os.d onLookDownloaded(com.microsoft.clarity.vq.b metadata) {
        // Stores the look's timestamp before wrapping it, so a later putItemStatus sees it as
        // UPDATED unless the server has a newer value.
        saveUpdateTime(metadata);
        return com.microsoft.clarity.os.d.e(metadata);
    }

    @Keep
    static void init(@NonNull Configuration.ImageSource source) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[init] start");
        // Double-checked locking: the first check skips the lock once an instance exists. A second
        // init with a different source is ignored until release clears instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LookHandler(source);
                }
            }
        }
        com.microsoft.clarity.rp.q.c("LookHandler", "[init] end");
    }

    static com.microsoft.clarity.vq.b createLookInfo(LookHandler handler, Map<String, LookInfo> lookMap,
            DownloadLooksCallback callback, AtomicInteger completeCount, int totalCount,
            Map<String, Throwable> errorMap, com.microsoft.clarity.vq.b metadata) {
        // Returns the metadata unchanged whatever happens, so the chain can continue.
        String guid = metadata.d();
        try {
            com.microsoft.clarity.os.d groupOp = ContentLoader.findLookById(guid);
            // A MAKEUP sku goes to lookCache and any other sku to the nail cache, and the LookInfo
            // is built over that same map. If no group is found, nothing is put into lookMap and
            // nothing into errorMap, but progress is still counted.
            if (groupOp.d()) {
                LookInfo lookInfo;
                if (((MakeupPatterns.PatternGroup) groupOp.c()).getSku()
                        .equals(com.microsoft.clarity.uq.d.b.MAKEUP.a)) {
                    handler.lookCache.put(guid, (MakeupPatterns.PatternGroup) groupOp.c());
                    lookInfo = new LookInfo(handler.lookCache, metadata,
                            (MakeupPatterns.PatternGroup) groupOp.g(), handler.imageSource);
                } else {
                    handler.nailLookHandler.looksCache.put(guid, (MakeupPatterns.PatternGroup) groupOp.c());
                    lookInfo = new LookInfo(handler.nailLookHandler.looksCache, metadata,
                            (MakeupPatterns.PatternGroup) groupOp.g(), handler.imageSource);
                }
                lookMap.put(guid, lookInfo);
            }
            reportProgress(callback, completeCount, totalCount);
        } catch (Throwable e) {
            // A failure here still counts as handled: the guid lands in errorMap and progress
            // advances once, so the count can reach totalCount.
            com.microsoft.clarity.rp.q.f("LookHandler", "Create LookInfo failed. guid=" + guid, e);
            errorMap.put(guid, e);
            reportProgress(callback, completeCount, totalCount);
        }
        return metadata;
    }

    @NonNull
    final com.microsoft.clarity.os.d queryLookInfo(@NonNull String lookGuid) {
        // The pattern group is cached before the metadata row is checked, so a group can stay in
        // the cache even when the method returns os.d.a() because the row is missing.
        com.microsoft.clarity.os.d groupOp = ContentLoader.findLookById(lookGuid);
        if (groupOp.d()) {
            LookInfo lookInfo ;
            if (((MakeupPatterns.PatternGroup) groupOp.c()).getSku().equals(com.microsoft.clarity.uq.d.b.MAKEUP.a)) {
                lookCache.put(lookGuid, (MakeupPatterns.PatternGroup) groupOp.c());
                com.microsoft.clarity.vq.b metadata = com.microsoft.clarity.vq.a.c(YMKDatabase.openReadable(), lookGuid);
                if (metadata == null)
                    return com.microsoft.clarity.os.d.a();

                lookInfo = new LookInfo(lookCache, metadata, (MakeupPatterns.PatternGroup) groupOp.g(), imageSource);
            } else {
                nailLookHandler.looksCache.put(lookGuid, (MakeupPatterns.PatternGroup) groupOp.c());
                com.microsoft.clarity.vq.b metadata = com.microsoft.clarity.vq.a.c(YMKDatabase.openReadable(), lookGuid);
                if (metadata == null)
                    return com.microsoft.clarity.os.d.a();

                lookInfo = new LookInfo(nailLookHandler.looksCache, metadata, (MakeupPatterns.PatternGroup) groupOp.g(), imageSource);
            }
            return com.microsoft.clarity.os.d.e(lookInfo);
        }
        return com.microsoft.clarity.os.d.a();
    }

    static com.microsoft.clarity.vq.b putItemStatus(Map<String, MakeupItemStatus> statusMap,
            com.microsoft.clarity.vq.b metadata) {
        // Status rules, checked in order: o() of 1 gives NOT_FOUND and 2 gives NOT_SUPPORTED.
        // Otherwise the look is OUTDATED when it has no local pattern group, or when its t() is
        // greater than the stored timestamp in the makeup preferences (for MAKEUP) or in dq.b.b
        // (for NAIL); all other cases are UPDATED. Missing timestamps default to 0. Example: a
        // local MAKEUP look with stored 100 and t() 150 is OUTDATED; with stored 150 it is
        // UPDATED.
        String guid = metadata.d();
        statusMap.put(guid,
                metadata.o() == 1 ? MakeupItemStatus.NOT_FOUND
                : metadata.o() == 2 ? MakeupItemStatus.NOT_SUPPORTED
                : !ContentLoader.findLookById(guid).d() || metadata.i() == com.microsoft.clarity.uq.d.b.MAKEUP
                && metadata.t() > com.microsoft.clarity.dq.a.b.getLong(guid, 0L)
                || metadata.i() == com.microsoft.clarity.uq.d.b.NAIL && metadata.t() > com.microsoft.clarity.dq.b.b.getLong(guid, 0L)
                ? MakeupItemStatus.OUTDATED : MakeupItemStatus.UPDATED);
        return metadata;
    }

    static String toGuid(com.microsoft.clarity.kr.c.a item) {
        return item.guid;
    }

    static LookInfo toLookInfo(LookHandler handler, com.microsoft.clarity.vq.b metadata) {
        // Writes only to lookCache whatever the sku, and builds the LookInfo from groupOp.g() even
        // when no group was found.
        String guid = metadata.d();
        com.microsoft.clarity.os.d groupOp = ContentLoader.findLookById(guid);
        if (groupOp.d()) {
            handler.lookCache.put(guid, (MakeupPatterns.PatternGroup) groupOp.c());
        }
        return new LookInfo(handler.lookCache, metadata, (MakeupPatterns.PatternGroup) groupOp.g(),
                handler.imageSource);
    }

    static void onClearAllEnded() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[clearAll] ended.");
    }

    static Iterable checkCanceled(com.microsoft.clarity.eq.a task, List list) {
        // Returns the same list after task.f(), so the step can sit between two others without
        // changing data.
        task.f();
        return list;
    }

    static void clearSyncTask(LookHandler handler, com.microsoft.clarity.eq.a task) {
        handler.syncTask.compareAndSet(task, null);
    }

    static String extractGuid(com.microsoft.clarity.kr.c.a item) {
        return item.guid;
    }

    static void onDeleteLooksFailure(Throwable e) {
        com.microsoft.clarity.rp.q.d("LookHandler", "[deleteLooks] failed", e);
    }

    static List saveLookLastModified(List<com.microsoft.clarity.kr.c.a> items, List result) {
        // Writes each item's lastModified under its guid with one synchronous commit, then returns
        // result untouched. loadAndSaveMetadata hands the server items in here while result holds
        // the loaded metadata.
        SharedPreferences.Editor editor = com.microsoft.clarity.dq.a.b.edit();
        for (com.microsoft.clarity.kr.c.a item : items) {
            editor.putLong(item.guid, item.lastModified);
        }
        editor.commit();
        return result;
    }

    static List splitGuids(List list) {
        // Passes the list and 30 to qs.j.i.
        return com.microsoft.clarity.qs.j.i(list, 30);
    }

    static List onMetadataError(List<String> lookGuids, Map<String, Throwable> errorMap,
            DownloadLooksCallback callback, AtomicInteger completeCount, int totalCount, Throwable e) {
        // Marks every guid of the failed batch with the same throwable and counts each one, then
        // returns an empty list so none is downloaded. Example: 3 guids yield 3 errorMap entries
        // and 3 progress reports.
        com.microsoft.clarity.rp.q.f("LookHandler", "Get look metadata failed. guids=" + lookGuids, e);
        for (String guid : lookGuids) {
            errorMap.put(guid, e);
            reportProgress(callback, completeCount, totalCount);
        }
        return Collections.emptyList();
    }

    static void onDeleteLooksSuccess() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooks] success");
    }

    static Future startDownload(LookHandler handler, com.microsoft.clarity.vq.b metadata,
            com.microsoft.clarity.eq.a task, DownloadCallback callback) {
        // Configured with CACHE_FIRST, the handler's image source, the cancelable task and
        // np.s.c.LOW. The DownloadCallbackConsumer passes per-look progress to the caller, and E()
        // returns a Future.
        return com.microsoft.clarity.lq.a.a(metadata).h(DownloadCacheStrategy.CACHE_FIRST).g(handler.imageSource)
                .a(task).d(com.microsoft.clarity.np.s.c.LOW).p().a(DownloadCallbackConsumer.create(callback), null)
                .E();
    }

    static com.microsoft.clarity.dt.j loadAndSaveMetadata(List items) {
        // Guids are extracted from the server items, their metadata is loaded, and the items'
        // lastModified values are then saved through LastModifiedSaveFunction.
        return loadMetadata(com.microsoft.clarity.qs.j.j(items, GuidFunction.getInstance()))
                .y(LastModifiedSaveFunction.create(items));
    }

    static Future startLookDownload(LookHandler handler, com.microsoft.clarity.vq.b metadata,
            com.microsoft.clarity.eq.a task, String guid, Map<String, Throwable> errorMap,
            DownloadLooksCallback callback, AtomicInteger completeCount, int totalCount) {
        // Same builder setup as startDownload, but with no per-look progress consumer. Success
        // saves the look's update time, and errors go to the step built from the shared errorMap
        // and counter.
        return com.microsoft.clarity.lq.a.a(metadata).h(DownloadCacheStrategy.CACHE_FIRST).g(handler.imageSource)
                .a(task).d(com.microsoft.clarity.np.s.c.LOW).p().d().y(SaveUpdateTimeFunction.create(metadata))
                .B(LookDownloadErrorFunction.create(guid, errorMap, callback, completeCount, totalCount)).E();
    }

    static List getLookGuids() {
        // Prefers the guids in the server response returned by vr.a.c.a(); when that is null,
        // falls back to the makeup guids stored in the local database.
        com.microsoft.clarity.kr.c response = com.microsoft.clarity.vr.a.c.a();
        if (response != null) {
            return com.microsoft.clarity.qs.c.q(response.b()).x(ServerGuidFunction.getInstance()).v();
        }
        return com.microsoft.clarity.uq.e.d(YMKDatabase.openReadable(), com.microsoft.clarity.uq.d.b.MAKEUP.a);
    }

    static void clearLookData() {
        // Clears preference and server-response state first, then the in-memory cache. When the
        // handler has been released, only the stored state is cleared.
        com.microsoft.clarity.dq.a.b();
        com.microsoft.clarity.dq.a.b.e();
        com.microsoft.clarity.vr.a.c.d();
        LookHandler handler = getInstance();
        if (handler != null) {
            handler.clearCache();
        }
    }

    static com.microsoft.clarity.dt.j checkNeedToUpdateInternal() {
        // When js.d.d() is true the answer is true without any request; otherwise the request uses
        // the same parameter as requestLookList, with true as the second argument.
        if (com.microsoft.clarity.js.d.d()) {
            return com.microsoft.clarity.dt.h.x(Boolean.TRUE);
        }
        String requestParam = com.microsoft.clarity.dq.a.a();
        return new com.microsoft.clarity.vr.r(requestParam, true).c().p(NeedToUpdateFunction.getInstance());
    }

    static void saveUpdateTime(@NonNull com.microsoft.clarity.vq.b metadata) {
        // Nail timestamps are kept by NailLookHandler. Makeup timestamps go under the guid with a
        // synchronous commit, so the value is on disk before the chain continues.
        com.microsoft.clarity.ep.e.b();

        if (metadata.i() == com.microsoft.clarity.uq.d.b.NAIL) {
            NailLookHandler.saveLastModified(metadata);
            return;
        }

        com.microsoft.clarity.dq.a.b.edit().putLong(metadata.d(), metadata.t()).commit();
    }

    final void clearCache() {
        // Only lookCache is cleared; the nail handler's looksCache is not touched here.
        lookCache.clear();
    }

    static void trackCancelable(@NonNull Cancelable task) {
        // While a handler exists, the task is wrapped in CancelTask and added to taskDisposables
        // so release reaches it. Once released, task.cancel() is called right away so nothing
        // outlives the handler.
        LookHandler handler = getInstance();
        if (handler != null) {
            com.microsoft.clarity.rp.q.c("LookHandler", "[cancelOnReleased] add cancelable \"" + task + "\" to taskDisposables");
            handler.taskDisposables.b(com.microsoft.clarity.gt.c.d(CancelTask.create(task)));
        } else {
            com.microsoft.clarity.rp.q.c("LookHandler", "[cancelOnReleased] cancelable \"" + task + "\" cancel directly");
            task.cancel();
        }
    }

    static void onCheckNeedToUpdateSuccess(CheckNeedToUpdateCallback callback, Boolean needToUpdate) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[checkNeedToUpdate] success. needToUpdate=" + needToUpdate);
        callback.onSuccess(needToUpdate);
    }

    static void onCheckNeedToUpdateFailure(CheckNeedToUpdateCallback callback, Throwable e) {
        com.microsoft.clarity.rp.q.f("LookHandler", "[checkNeedToUpdate] query failed", e);
        // Converted through eq.c.b, as in the sync and download failure paths.
        callback.onFailure(com.microsoft.clarity.eq.c.b(e));
    }

    static void onCheckNeedToUpdateWithGuidsFailure(CheckNeedToUpdateWithGuidsCallback callback, Throwable e) {
        com.microsoft.clarity.rp.q.f("LookHandler", "[checkNeedToUpdateWithGuids] failed", e);
        // Forwards the raw throwable without eq.c.b.
        callback.onFailure(e);
    }

    static void onDownloadSuccess(DownloadCallback callback) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[download] success");
        callback.onSuccess();
    }

    static void postProgress(DownloadCallback callback, com.microsoft.clarity.np.e.b progress) {
        // Hands the progress off through cp.a.e instead of calling the callback on the download's
        // own thread.
        com.microsoft.clarity.cp.a.e(DownloadProgressRunnable.create(callback, progress));
    }

    @Keep
    static void release() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[release] start");
        // Under the lock, release disposes the tracked work, clears lookCache, releases the nail
        // handler, then sets instance to null. After that, getInstance returns null,
        // trackCancelable cancels new tasks at once, and init may create a fresh handler.
        if (instance != null) {
            synchronized (lock) {
                if (instance != null) {
                    instance.taskDisposables.dispose();
                    instance.clearCache();
                    instance.nailLookHandler.release();
                    instance = null;
                }
            }
        }
        com.microsoft.clarity.rp.q.c("LookHandler", "[release] end");
    }

    /**
     * Checks with the server whether the looks need to be updated.
     *
     * @see #getInstance()
     */
    @WorkerThread
    public final void checkNeedToUpdate(LookType type, @NonNull CheckNeedToUpdateCallback callback) {
        // Throws NullPointerException with this message on a null callback. A null type is not
        // NAIL, so it takes the makeup path.
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateCallback callbackProxy = (CheckNeedToUpdateCallback) com.microsoft.clarity.pp.a.b(CheckNeedToUpdateCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[checkNeedToUpdate] start");

        // The nail chain is registered with the nail handler's compositeDisposable, not
        // taskDisposables, so it is disposed by the nail handler.
        if (LookType.NAIL == type) {
            NailLookHandler nailHandler = this.nailLookHandler;
            Objects.requireNonNull(callbackProxy, "callback can't be null");
            com.microsoft.clarity.rp.q.c("LookHandler", "[checkNeedToUpdate] start");
            com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.h(NailLookCallable4.instance())
                            .D(com.microsoft.clarity.au.a.b())
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(CheckUpdateConsumer2.of(callbackProxy), CheckUpdateErrorConsumer4.create(callbackProxy));
            nailHandler.compositeDisposable.b(disposable);
            return;
        }

        // The makeup check starts from LookDefaultCallable; checkNeedToUpdateInternal is the
        // helper that answers true at once when js.d.d() is set.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.h(LookDefaultCallable.create())
                        .D(com.microsoft.clarity.au.a.b())
                        .z(com.microsoft.clarity.ft.a.a())
                        .C(CheckUpdateResultConsumer.create(callbackProxy), CheckUpdateErrorConsumer2.create(callbackProxy));
        taskDisposables.b(disposable);
    }

    /**
     * Checks only the looks of the given guids and returns the status of each of them.
     *
     * @param lookGuids the look guids which client wants to check.
     * @param callback  the callback which receives the status
     */
    @UiThread
    public final void checkNeedToUpdateWithGuids(@NonNull List<String> lookGuids, @NonNull CheckNeedToUpdateWithGuidsCallback callback) {
        // Both arguments are checked before any work starts, so a null list or callback fails on
        // the calling thread.
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateWithGuidsCallback callbackProxy = (CheckNeedToUpdateWithGuidsCallback) com.microsoft.clarity.pp.a.b(CheckNeedToUpdateWithGuidsCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[checkNeedToUpdateWithGuids] start, lookGuids.size=" + lookGuids.size());

        // Filled from chain threads by LookMapMapper, then handed whole to the success consumer.
        // It is a ConcurrentHashMap so those concurrent puts are safe.
        Map<String, MakeupItemStatus> mapResult = new ConcurrentHashMap<>();

        // Statuses are computed from loaded metadata only, with putItemStatus's rules. A guid
        // whose metadata row is not loaded gets no entry in the map.
        com.microsoft.clarity.gt.b disposable = loadMetadata(lookGuids)
                        .D(com.microsoft.clarity.au.a.b())
                        .s(com.microsoft.clarity.kt.a.h())
                        .L(LookMapMapper.of(mapResult))
                        .X()
                        .z(com.microsoft.clarity.ft.a.a())
                        .C(LookCheckUpdateConsumer.create(mapResult, callbackProxy), LookCheckErrorConsumer.create(callbackProxy));
        taskDisposables.b(disposable);
    }

    /**
     * Clears all downloaded looks of the given type.
     *
     * @see #getInstance()
     */
    @UiThread
    public final void clearAll(LookType type, @NonNull ClearCallback callback) {
        // A null type is not NAIL and therefore clears makeup looks.
        Objects.requireNonNull(callback, "callback can't be null");
        final ClearCallback callbackProxy = (ClearCallback) com.microsoft.clarity.pp.a.b(ClearCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[clearAll] start");

        if (LookType.NAIL == type) {
            NailLookHandler nailHandler = this.nailLookHandler;
            com.microsoft.clarity.rp.q.c("LookHandler", "[clearAll] start");
            // Uses NailLookHandler's own clear chain and registers it with the nail handler's
            // compositeDisposable.
            com.microsoft.clarity.gt.b disposable = NailLookHandler.clearAllCompletable()
                            .u(com.microsoft.clarity.ft.a.a())
                            .r(ClearCallbackRunnable.create(callback))
                            .w(NailLookFlushTask.getInstance(), NailLookErrorConsumer.getInstance());
            nailHandler.compositeDisposable.b(disposable);
            return;
        }

        // clearAllCompletable runs first; ClearCallbackRunnable then calls onCleared when the
        // chain completes.
        com.microsoft.clarity.gt.b disposable = clearAllCompletable()
                        .u(com.microsoft.clarity.ft.a.a())
                        .r(ClearCallbackRunnable.create(callbackProxy))
                        .w(LookHandlerRunnable.instance(), LookErrorConsumer.getInstance());
        taskDisposables.b(disposable);
    }

    /**
     * delete the looks corresponding to the input look guids
     *
     * @param lookGuids the corresponding look guids
     * @param callback  the callback when delete complete
     */
    public final void deleteLooks(@NonNull List<String> lookGuids, @NonNull DeleteLooksCallback callback) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        DeleteLooksCallback callbackProxy = (DeleteLooksCallback) com.microsoft.clarity.pp.a.b(DeleteLooksCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooks] start, lookGuids.size=" + lookGuids.size());

        // LookListRunnable gets this handler and the guid list, the same inputs
        // deleteLooksInternal uses to clear preferences, CacheCleaner and both in-memory caches.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.a.t(LookListRunnable.create(this, lookGuids))
                .x(com.microsoft.clarity.au.a.b())
                .r(DeleteLooksRunnable.create(callbackProxy))
                .w(LookRunnable.getInstance(), LookErrorHandler.getInstance());
        taskDisposables.b(disposable);
    }

    /**
     * Download make-up look images from server<br>
     * If make-up looks already downloaded, onSuccess() will be called and won't retrigger downloading
     *
     * @param lookInfo The make-up look need to be downloaded
     * @param callback Callback used to listen download progress and success/error status
     * @return Cancelable
     * @see #getInstance()
     */
    @NonNull
    @UiThread
    public final Cancelable download(@NonNull LookInfo lookInfo, @NonNull DownloadCallback callback) {
        Objects.requireNonNull(lookInfo, "lookInfo can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final DownloadCallback callbackProxy = (DownloadCallback) com.microsoft.clarity.pp.a.b(DownloadCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[download] start, lookInfo.getGuid=" + lookInfo.getGuid());

        // A new tracked task per call; it is returned so the caller can cancel this download
        // alone.
        com.microsoft.clarity.eq.a cancelable = new com.microsoft.clarity.eq.a("download");
        trackCancelable(cancelable);

        // Starts from the LookInfo's own metadata, so no database lookup is needed before the
        // download.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.x(lookInfo.getMetadata())
                        .D(com.microsoft.clarity.au.a.b())
                        .p(LookDownloadMapper.create(this, cancelable, callback))
                        .y(LookApplyFunction.create(this, lookInfo))
                        .z(com.microsoft.clarity.ft.a.a())
                        .C(DownloadCompletionConsumer.create(callbackProxy), DownloadErrorConsumer2.create(lookInfo, callbackProxy));
        taskDisposables.b(disposable);

        return cancelable;
    }

    /**
     * Downloads the looks of the given guids; looks already stored locally are not downloaded again.
     */
    @NonNull
    @UiThread
    public final Cancelable downloadLooks(@NonNull List<String> lookGuids, @NonNull DownloadLooksCallback out) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(out, "callback can't be null");
        final DownloadLooksCallback callbackProxy = (DownloadLooksCallback) com.microsoft.clarity.pp.a.b(DownloadLooksCallback.class, out);

        com.microsoft.clarity.rp.q.c("LookHandler", "[downloadLooks] start, lookGuids.size=" + lookGuids.size());

        // An empty list never creates a task. The empty result is posted through cp.a.e, and the
        // shared constant cancelable eq.a.e is returned.
        if (lookGuids.isEmpty()) {
            com.microsoft.clarity.rp.q.c("LookHandler", "Look GUID list is empty.");
            com.microsoft.clarity.cp.a.e(DownloadLooksRunnable.create(callbackProxy));
            return com.microsoft.clarity.eq.a.e;
        }

        // Fixed at the list size and used as totalCount in every progress report. A guid listed
        // twice counts twice here but holds one key in each result map.
        final int listSize = lookGuids.size();
        final AtomicInteger completeCount = new AtomicInteger();
        com.microsoft.clarity.eq.a cancelable = new com.microsoft.clarity.eq.a("downloadLooks");
        trackCancelable(cancelable);

        // Both maps are written from chain threads and are read by the final consumers.
        Map<String, LookInfo> lookMap = new ConcurrentHashMap<>();
        final Map<String, Throwable> errorMap = new ConcurrentHashMap<>();

        // The same counter, maps, total and task flow through every step. Local looks are counted
        // in loadRemainingLooks; invalid or failed downloads in downloadLookOfList or
        // onLookDownloadError; created looks in createLookInfo.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.e.u(
                        DownloadLooksTask.create(
                                this, out, listSize, lookGuids, lookMap, completeCount, cancelable, errorMap))
                                .E(LookDownloadFunction.create(this, cancelable, errorMap, out, completeCount, listSize))
                                .z(DisplayablePredicate.getInstance())
                                .L(ResultValueFunction3.getInstance())
                                .L(LookInfoCreator.create(this, lookMap, out, completeCount, listSize, errorMap))
                                .T(com.microsoft.clarity.au.a.b())
                                .X()
                                .z(com.microsoft.clarity.ft.a.a())
                                .C(LookDownloadErrorHandler.create(lookMap, callbackProxy, errorMap), LookDownloadErrorConsumer.create(callbackProxy, lookMap, errorMap));
        taskDisposables.b(disposable);

        return cancelable;
    }

    /**
     * Get all downloaded make-up looks
     *
     * @param callback Callback used to receive look list
     * @see #getInstance()
     */
    @UiThread
    public final void getList(LookType type, @NonNull GetListCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final GetListCallback callbackProxy = (GetListCallback) com.microsoft.clarity.pp.a.b(GetListCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[getList] start");

        // Nail looks are listed by the nail handler, which is not blocked by syncTask.
        if (LookType.NAIL == type) {
            nailLookHandler.getList(callbackProxy);
            return;
        }

        // While a makeup sync is running, no query is made; LookListTask is posted instead, and
        // notifySynchronizing is the matching failure that raises IllegalStateException.
        if (syncTask.get() != null) {
            com.microsoft.clarity.cp.a.e(LookListTask.create(callbackProxy));
            return;
        }

        // The list is built from LookCallable2's data, filtered by CompletedPredicate, and turned
        // into LookInfo objects by LookResultMapper, which is given this handler.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.t(LookCallable2.getInstance())
                        .D(com.microsoft.clarity.au.a.b())
                        .s(com.microsoft.clarity.kt.a.h())
                        .L(LookNameMapper.instance())
                        .z(CompletedPredicate.getInstance())
                        .L(ValueExtractFunction.getInstance())
                        .L(LookResultMapper.create(this))
                        .X()
                        .z(com.microsoft.clarity.ft.a.a())
                        .C(LookListConsumer.create(callbackProxy), GetListErrorConsumer.create(callbackProxy));
        taskDisposables.b(disposable);
    }

    /**
     * Gets the downloaded looks of the given guids.
     *
     * @param callback Callback used to receive the looks
     * @see #getInstance()
     */
    @UiThread
    public final void getLookInfosWithGuids(@NonNull List<String> lookGuids, @NonNull GetLookInfosWithGuidsCallback callback) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final GetLookInfosWithGuidsCallback callbackProxy = (GetLookInfosWithGuidsCallback) com.microsoft.clarity.pp.a.b(GetLookInfosWithGuidsCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[getLookInfosWithGuids] start, lookGuids.size=" + lookGuids.size());

        // Each guid goes through its own mapping step with this handler and an error mapper.
        // ResultPredicate and ResultExtractor then decide what reaches the final list.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.e.H(lookGuids)
                        .T(com.microsoft.clarity.au.a.b())
                        .L(LookStringMapper.create(this))
                        .Q(LookErrorMapper.instance())
                        .z(ResultPredicate.getInstance())
                        .L(ResultExtractor.create())
                        .X()
                        .z(com.microsoft.clarity.ft.a.a())
                        .C(LookInfosConsumer.create(callbackProxy), LookInfosErrorConsumer.create(callbackProxy));

        taskDisposables.b(disposable);
    }

    /**
     * Sync all downloaded look information with that of look catalog on server.
     *
     * @param callback sync server callback
     * @return The task of sync server. This is used to support cancel() operation.
     */
    @NonNull
    @UiThread
    public final Cancelable syncServer(LookType type, @NonNull SyncServerCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final SyncServerCallback callbackProxy = (SyncServerCallback) com.microsoft.clarity.pp.a.b(SyncServerCallback.class, callback);

        com.microsoft.clarity.rp.q.c("LookHandler", "[syncServer] start");

        // Nail sync is delegated and does not touch syncTask.
        if (LookType.NAIL == type) {
            return nailLookHandler.syncServer(callbackProxy);
        }

        com.microsoft.clarity.eq.a cancelable = new com.microsoft.clarity.eq.a("syncServer");
        trackCancelable(cancelable);

        // getAndSet installs the new task and cancels the previous one, so only one makeup sync is
        // current. Because the old task is canceled only after the swap, its cleanup cannot clear
        // the new entry.
        Cancelable oldTask = syncTask.getAndSet(cancelable);
        if (oldTask != null) {
            oldTask.cancel();
        }

        // The chain loads with the task first, then requests and applies the server data, and the
        // final steps get this handler and the task so the task can be removed from syncTask when
        // it ends.
        com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.a.m(LookLoadCallable.create(cancelable))
                        .x(com.microsoft.clarity.au.a.b())
                        .o(JsRunnable.getInstance())
                        .h(com.microsoft.clarity.dt.h.h(LookCallable.create(cancelable))).l(LookApplyConsumer.create(this, cancelable))
                        .k(LookHandlerConsumer.create(this, cancelable))
                        .j(LookApplyRunnable.create(this, cancelable))
                        .z(com.microsoft.clarity.ft.a.a())
                        .C(LookSyncConsumer.create(callbackProxy), SyncServerErrorConsumer.create(callbackProxy));
        taskDisposables.b(disposable);

        return cancelable;
    }

    /**
     * @return the instance, or null if it was not initialized or has been released.
     */
    @UiThread
    @Nullable
    public static LookHandler getInstance() {
        // Reads under the same lock as release, so a caller never gets a handler that release is
        // still tearing down.
        synchronized (lock) {
            return instance;
        }
    }
}
