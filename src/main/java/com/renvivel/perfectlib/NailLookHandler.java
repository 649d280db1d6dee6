/*
 * Keeps the nail looks of the SDK in step with the server and hands them to callers as LookInfo
 * objects. syncServer runs one reactive chain on a background scheduler, and currentSyncTask
 * ensures that only the newest sync stays registered. While a sync is registered, getList fails at
 * once. Otherwise it builds the list on a background scheduler and returns it through the
 * callback. looksCache maps a GUID to a downloaded PatternGroup and is shared with every LookInfo
 * built here. Per-GUID long values in the dq.b.b preferences are written, read and removed by the
 * static helpers.
 */
package com.renvivel.perfectlib;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

@com.renvivel.annotation.proguard.Keep
@com.renvivel.annotation.proguard.KeepPublicClassMembers
final class NailLookHandler {

    /**
     * Every sync and getList subscription is added here, along with one cancel hook per sync task.
     * release() disposes all of them together.
     */
    final com.microsoft.clarity.gt.a compositeDisposable = new com.microsoft.clarity.gt.a();
    /**
     * A ConcurrentHashMap, because toLookInfo fills it from the background chain while LookInfo
     * instances holding this same map read it in isDownloaded(). clearCache, removeLooks and
     * removeCachedLooks shrink it.
     */
    final Map looksCache = new ConcurrentHashMap<>();
    /**
     * Holds the sync task now in flight, or null. getList refuses to run while it is non-null.
     */
    final AtomicReference currentSyncTask = new AtomicReference<>();

    Configuration.ImageSource imageSource;

    NailLookHandler(final Configuration.ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    static void saveResponse(com.microsoft.clarity.np.w.c response) {
        // Persists the two parts of the response body through dq.b.e, passing the second part
        // through ip.a.c.p first.
        com.microsoft.clarity.dq.b.e(((com.microsoft.clarity.lr.a) response.b()).a(),
                com.microsoft.clarity.ip.a.c.p(((com.microsoft.clarity.lr.a) response.b()).b()));
    }

    /**
     * Posted through cp.a.e by getList when a sync is registered, so the caller gets an
     * IllegalStateException instead of a list built mid-sync.
     */
    static void onGetListWhileSyncing(LookHandler.GetListCallback callback) {
        com.microsoft.clarity.rp.q.e("LookHandler", "[getList] failed. Data is synchronizing.");
        callback.onFailure(new IllegalStateException("Data is synchronizing."));
    }

    static void onSyncServerSuccess(LookHandler.SyncServerCallback callback) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[syncServer] success");
        callback.onSuccess();
    }

    static void clearCurrentSyncTask(NailLookHandler handler, com.microsoft.clarity.eq.a syncTask) {
        // compareAndSet clears the slot only if it still holds this task. Example: if sync A
        // finishes after sync B has replaced it, the slot keeps B and getList stays blocked until
        // B ends.
        handler.currentSyncTask.compareAndSet(syncTask, null);
    }

    // 304 means the server data has not been modified
    static com.microsoft.clarity.dt.j isResponseModified(com.microsoft.clarity.np.w.c response) {
        // Emits false only for status 304 and true for every other status.
        return com.microsoft.clarity.dt.h.x(response.a() != 304);
    }

    static String getItemGuid(com.microsoft.clarity.lr.a.a_2 item) {
        return item.guid;
    }

    static void resetNailLookCache() {
        // Resets the dq.b storage first, then empties the cache of the nail handler owned by the
        // LookHandler singleton, if that singleton exists.
        com.microsoft.clarity.dq.b.a();
        LookHandler instance = LookHandler.getInstance();
        if (instance != null) {
            instance.nailLookHandler.clearCache();
        }
    }

    static void releaseCurrentSyncTask(NailLookHandler handler, com.microsoft.clarity.eq.a syncTask) {
        handler.currentSyncTask.compareAndSet(syncTask, null);
    }

    static com.microsoft.clarity.dt.j querySyncResponse(NailLookHandler handler, com.microsoft.clarity.eq.a syncTask) {
        syncTask.f();
        String storedValue = com.microsoft.clarity.dq.b.b();
        return new com.microsoft.clarity.vr.t(storedValue).c().p(NailResultFunction.getInstance());
    }

    static com.microsoft.clarity.dt.m emptyCompletable() {
        return com.microsoft.clarity.dt.a.k();
    }

    static void onClearAllEnded() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[clearAll] ended.");
    }

    static com.microsoft.clarity.dt.j queryNeedToUpdate() {
        // When js.d.e() is true, this emits TRUE without reading the stored value.
        if (com.microsoft.clarity.js.d.e()) {
            return com.microsoft.clarity.dt.h.x(Boolean.TRUE);
        }
        String storedValue = com.microsoft.clarity.dq.b.b();
        return new com.microsoft.clarity.vr.t(storedValue).c().p(NailLookMapper4.create());
    }

    /** Drops the cached looks of the GUIDs. */
    final void removeCachedLooks(java.util.List guids) {
        // Removing from the keySet view removes the matching map entries. GUIDs that are not
        // cached are ignored.
        looksCache.keySet().removeAll(guids);
    }

    final void clearCache() {
        looksCache.clear();
    }

    static com.microsoft.clarity.dt.j handleSyncResponse(com.microsoft.clarity.np.w.c response) {
        // A 304 response yields an empty list, so later steps get no items to process.
        if (response.a() == 304) {
            return com.microsoft.clarity.dt.h.x(Collections.emptyList());
        }
        com.microsoft.clarity.lr.a body = (com.microsoft.clarity.lr.a) response.b();
        return com.microsoft.clarity.dt.h.x(body.b()).p(NailLookListMapper.getInstance()).l(NailLookErrorConsumer2.create(response));
    }

    static com.microsoft.clarity.dt.m clearAllIfNeeded(com.microsoft.clarity.eq.a syncTask) {
        // The cache is cleared only when js.d.e() is true. Otherwise an already-complete
        // Completable lets the sync go on.
        syncTask.f();
        if (com.microsoft.clarity.js.d.e()) {
            return clearAllCompletable();
        }
        return com.microsoft.clarity.dt.a.k();
    }

    @Keep
    static com.microsoft.clarity.dt.a clearAllCompletable() {
        // First deletes the NAIL_LOOK cached content asynchronously, then maps that result and
        // runs NailLookCleanupTask as a follow-up Completable.
        return CacheCleaner.deleteByTypeAsync(com.microsoft.clarity.aq.a.b.NAIL_LOOK)
                .v(NailLookMapper.getInstance())
                .f(com.microsoft.clarity.dt.a.t(NailLookCleanupTask.instance()));
    }

    /**
     * When ContentLoader finds the look, the look is cached under its GUID before the LookInfo is
     * built. The LookInfo gets the same looksCache, so a look downloaded later can still be found
     * by GUID.
     */
    static LookInfo toLookInfo(NailLookHandler handler, com.microsoft.clarity.vq.b metadata) {
        String guid = metadata.d();
        com.microsoft.clarity.os.d downloadedLook = ContentLoader.findLookById(guid);
        if (downloadedLook.d()) {
            handler.looksCache.put(guid, (com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup) downloadedLook.c());
        }
        return new LookInfo(handler.looksCache, metadata, (com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup) downloadedLook.g(), handler.imageSource);
    }

    static String getServerItemGuid(com.microsoft.clarity.lr.a.a_2 item) {
        return item.guid;
    }

    static List getLookGuids(NailLookHandler handler) {
        // Prefers the list stored in dq.b.c(), parsed with the handler's type token. If parsing
        // gives null, the NAIL GUIDs from the readable database are used instead.
        List list = (List) com.microsoft.clarity.ip.a.c.o(com.microsoft.clarity.dq.b.c(), new NailLookListTypeToken(handler).d());
        if (list != null) {
            return com.microsoft.clarity.qs.c.q(list).x(NailLookMapper2.getInstance()).v();
        }
        return com.microsoft.clarity.uq.e.d(YMKDatabase.openReadable(), com.microsoft.clarity.uq.d.b.NAIL.a);
    }

    static List saveLastModifiedTimes(List items, List result) {
        // Writes each item's lastModified under its GUID in one editor and returns result
        // unchanged, so it can sit inside a chain. Example: items g1 with 100 and g2 with 200 add
        // two entries and one commit.
        SharedPreferences.Editor editor = com.microsoft.clarity.dq.b.b.edit();
        for (com.microsoft.clarity.lr.a.a_2 item : (List<com.microsoft.clarity.lr.a.a_2>) items) {
            editor.putLong(item.guid, item.lastModified);
        }
        editor.commit();
        return result;
    }

    static void saveLastModified(com.microsoft.clarity.vq.b metadata) {
        com.microsoft.clarity.ep.e.b();
        // commit() writes synchronously, so the value is stored before this method returns.
        com.microsoft.clarity.dq.b.b
                .edit()
                .putLong(metadata.d(), metadata.t())
                .commit();
    }

    static void onCheckNeedToUpdateSuccess(LookHandler.CheckNeedToUpdateCallback callback, Boolean needToUpdate) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[checkNeedToUpdate] success. needToUpdate=" + needToUpdate);
        callback.onSuccess(needToUpdate);
    }

    static void onCheckNeedToUpdateFailure(LookHandler.CheckNeedToUpdateCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f("LookHandler", "[checkNeedToUpdate] query failed", throwable);
        callback.onFailure(com.microsoft.clarity.eq.c.b(throwable));
    }

    static void onGetListFailure(LookHandler.GetListCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f("LookHandler", "[getList] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetListSuccess(LookHandler.GetListCallback callback, List result) {
        com.microsoft.clarity.rp.q.c("LookHandler", "[getList] success, result.size=" + result.size());
        callback.onSuccess(result);
    }

    static void onSyncServerFailure(LookHandler.SyncServerCallback callback, Throwable throwable) {
        // A SkipCallbackException counts as a cancellation. It is logged and the callback is never
        // called.
        if (throwable instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d("LookHandler", "[syncServer] canceled.", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f("LookHandler", "[syncServer] failed", throwable);
        callback.onFailure(com.microsoft.clarity.eq.c.b(throwable));
    }

    static void resetCurrentSyncTask(NailLookHandler handler, com.microsoft.clarity.eq.a syncTask) {
        handler.currentSyncTask.compareAndSet(syncTask, null);
    }

    static void removeLastModified(String guid) {
        com.microsoft.clarity.ep.e.b();
        com.microsoft.clarity.dq.b.b
                .edit()
                .remove(guid)
                .commit();
    }

    static void onClearAllFailure(Throwable throwable) {
        com.microsoft.clarity.rp.q.d("LookHandler", "[clearAll] failed.", throwable);
    }

    static void deleteLooks(List guids, SQLiteDatabase database) {
        // For each GUID, removes the cached content, the database row and the preference entry.
        // All preference removals are committed once, at the end.
        SharedPreferences.Editor editor = com.microsoft.clarity.dq.b.b.edit();
        for (String guid : (List<String>) guids) {
            CacheCleaner.deleteById(guid, true);
            com.microsoft.clarity.vq.a.d(database, guid);
            editor.remove(guid);
        }
        editor.commit();
    }

    static boolean isNotInList(List guids, String guid) {
        return !guids.contains(guid);
    }

    static long getLastModified(com.microsoft.clarity.vq.b metadata) {
        com.microsoft.clarity.ep.e.b();
        // A GUID with no stored entry reads as Long.MIN_VALUE, which is below every stored time.
        return com.microsoft.clarity.dq.b.b.getLong(metadata.d(), Long.MIN_VALUE);
    }

    static com.microsoft.clarity.dt.j fetchLookMetadata(List items) {
        return LookHandler.loadMetadata(com.microsoft.clarity.qs.j.j(items, NailLookMapper3.instance()))
                .y(NailListMapper.create(items));
    }

    static com.microsoft.clarity.os.d findMetadata(String guid) {
        // A missing row is logged, but the possibly null value is still wrapped and returned.
        com.microsoft.clarity.vq.b metadata = com.microsoft.clarity.vq.a.c(YMKDatabase.openReadable(), guid);
        if (metadata == null) {
            com.microsoft.clarity.rp.q.e("LookHandler", "Can't find metadata of " + guid);
        }
        return com.microsoft.clarity.os.d.b(metadata);
    }

    static String getResponseItemGuid(com.microsoft.clarity.lr.a.a_2 item) {
        return item.guid;
    }

    static void deleteStaleLooks() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksByServerResponse] start");

        // If nothing is stored, or parsing gives null, the method only logs the start and the end.
        final List responseItems = (List) com.microsoft.clarity.ip.a.c.o(com.microsoft.clarity.dq.b.c(), new LookListTypeToken().d());
        if (responseItems != null) {
            final com.microsoft.clarity.qs.e itemMetadataListlistFromServer = com.microsoft.clarity.qs.c.q(responseItems)
                    .x(NailLookConverter.instance())
                    .v();

            // Keeps the NAIL database entries that NailLookFilter selects against the list from
            // the server.
            final com.microsoft.clarity.qs.e listFromDatabase = com.microsoft.clarity.qs.c.q(com.microsoft.clarity.uq.e.d(YMKDatabase.openReadable(), com.microsoft.clarity.uq.d.b.NAIL.a))
                    .m(NailLookFilter.create(itemMetadataListlistFromServer))
                    .v();

            // The writable database is passed both to wp.b.l and to the runnable, so the runnable
            // works on that same database.
            final SQLiteDatabase sqLiteDatabase = com.microsoft.clarity.yp.b.a.j.u().getWritableDatabase();
            com.microsoft.clarity.wp.b.l(sqLiteDatabase, ListPersistRunnable.create(listFromDatabase, sqLiteDatabase));
        }

        com.microsoft.clarity.rp.q.c("LookHandler", "[deleteLooksByServerResponse] end");
    }

    /**
     * Starts a new sync and cancels any older one. The returned task can be canceled by the caller
     * and is also canceled by release().
     */
    final Cancelable syncServer(final LookHandler.SyncServerCallback callback) {

        //noinspection ConstantConditions
        if (callback == null) {
            throw new NullPointerException("callback can't be null");
        }
        com.microsoft.clarity.rp.q.c("LookHandler", "[syncServer] start");
        final com.microsoft.clarity.eq.a syncTask = new com.microsoft.clarity.eq.a("syncServer");
        com.microsoft.clarity.rp.q.c("LookHandler", "[cancelOnReleased] add cancelable \"" + syncTask + "\" to taskDisposables");
        // This hook lets disposing compositeDisposable cancel this sync task.
        compositeDisposable.b(com.microsoft.clarity.gt.c.d(CancelRunnable2.create(syncTask)));

        //cancel previous
        final Cancelable currentSyncTask = (Cancelable) this.currentSyncTask.getAndSet(syncTask);
        if (currentSyncTask != null) {
            currentSyncTask.cancel();
        }

        // Runs on the au.a.b() scheduler and delivers on ft.a.a(). The NailLook* steps, each given
        // this handler and syncTask, carry out the sync work. The last step hands the success or
        // the error to the callback.
        final com.microsoft.clarity.gt.b syncDisposable = com.microsoft.clarity.dt.a.m(NailLookCallable.create(syncTask))
                .x(com.microsoft.clarity.au.a.b())
                .o(SingletonRunnable.getInstance())
                .h(com.microsoft.clarity.dt.h.h(NailLookCallable3.create(this, syncTask)))
                .l(NailLookConsumer.create(this, syncTask))
                .k(NailLookApplyConsumer.create(this, syncTask))
                .j(NailLookTask.create(this, syncTask))
                .z(com.microsoft.clarity.ft.a.a())
                .C(NailSyncConsumer.create(callback), NailSyncErrorConsumer.create(callback));
        compositeDisposable.b(syncDisposable);

        // The task itself is returned as the Cancelable. The same object sits in currentSyncTask,
        // so the helpers can clear that slot by identity.
        return syncTask;
    }

    final void release() {
        com.microsoft.clarity.rp.q.c("LookHandler", "[release] start");
        // Disposing ends every subscription and cancel hook added above. The looks cache is then
        // emptied.
        compositeDisposable.dispose();
        clearCache();
        com.microsoft.clarity.rp.q.c("LookHandler", "[release] end");
    }

    final void getList(final LookHandler.GetListCallback getNailListCallback) {

        //noinspection ConstantConditions
        if (getNailListCallback == null) {
            throw new NullPointerException("callback can't be null");
        }

        com.microsoft.clarity.rp.q.c("LookHandler", "[getList] start");

        // The failure is posted through cp.a.e rather than delivered inline.
        if (currentSyncTask.get() != null) {
            com.microsoft.clarity.cp.a.e(GetListRunner.create(getNailListCallback));
            return;
        }

        // Loads on a background scheduler, keeps only successful results, unwraps their values and
        // maps them with this handler. The results are gathered with X() and delivered on
        // ft.a.a().
        final com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.t(NailLookCallable2.create(this))
                .D(com.microsoft.clarity.au.a.b())
                .s(com.microsoft.clarity.kt.a.h())
                .L(NailLookFunction.create())
                .z(ResultSuccessPredicate.getInstance())
                .L(ResultValueFunction2.getInstance())
                .L(NailLookFunction2.create(this))
                .X()
                .z(com.microsoft.clarity.ft.a.a())
                .C(NailLookListConsumer.create(getNailListCallback), GetListErrorConsumer2.create(getNailListCallback));
        compositeDisposable.b(disposable);
    }

    final void removeLooks(List removeGuids) {
        // Unlike deleteLooks, this evicts looksCache entries and leaves database rows untouched.
        // One commit covers all the preference removals.
        final SharedPreferences.Editor editor = com.microsoft.clarity.dq.b.b.edit();

        for (final String e : (List<String>) removeGuids) {
            CacheCleaner.deleteById(e, true);
            looksCache.remove(e);
            editor.remove(e);
        }
        editor.commit();
    }
}
