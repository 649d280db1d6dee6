/*
 * Serves tag groups, tags and SKU GUIDs from the local database to callers, and refreshes that
 * data from the server. The three list methods follow one pattern: reject an unlicensed type,
 * query the tables, judge each entry through getGenericTagGuids, shouldFilter and extractStrings,
 * and hand the result to a callback. syncServer runs a SKU sync followed by a LOOK sync. Each sync
 * sends its stored message digest, turns a changed response into database records, prepares
 * images, replaces the rows of its types and writes the new digest last. The syncSession and
 * clearAllTask references let concurrent callers share one running sync or clear, and neither
 * syncServer nor clearAll starts while the other is held.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.common.utility.DatabaseSharedPreferences;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles tag groups, tags and the SKU GUIDs bound to them,
 * and syncs them with the server.
 */
@Keep
@KeepPublicClassMembers
public final class TagHandler {
    private static final String TAG = "TagHandler";

    /**
     * Keeps one message digest per SyncType under two preference keys. Only SKU selects the SKU
     * key; LOOK selects the other. A type with no stored digest reads as the empty string.
     */
    abstract static class MessageDigestStore {
        private static final String SKU_MESSAGE_DIGEST = "SKU_MESSAGE_DIGEST";
        private static final String LOOK_MESSAGE_DIGEST = "LOOK_MESSAGE_DIGEST";
        /**
         * One shared store, built from the DatabaseSharedPreferences instance named
         * "TagHandlerPreferences", serves every read and write in this holder.
         */
        private static final com.microsoft.clarity.rp.a PREFERENCES = new com.microsoft.clarity.rp.a(DatabaseSharedPreferences.getInstance("TagHandlerPreferences"));

        static String getMessageDigest(SyncType type) {
            Objects.requireNonNull(type);
            return PREFERENCES.getString(type == SyncType.SKU ? SKU_MESSAGE_DIGEST : LOOK_MESSAGE_DIGEST, "");
        }

        static void clear() {
            PREFERENCES.e();
        }

        /**
         * commit() is used rather than apply(), so the digest is written before this method
         * returns. saveSyncResult relies on this, because it reports its final progress right
         * after the call.
         */
        static void setMessageDigest(SyncType type, String messageDigest) {
            Objects.requireNonNull(type);
            PREFERENCES.edit().putString(type == SyncType.SKU ? SKU_MESSAGE_DIGEST : LOOK_MESSAGE_DIGEST, messageDigest).commit();
        }

    }

    /**
     * LOOK tags are never filtered. Every other type is filtered only in production. For example,
     * (SKU, true) gives true and (LOOK, true) gives false.
     */
    static boolean shouldFilter(TagType tagType, boolean isProduction) {
        if (tagType == TagType.LOOK) {
            return false;
        }

        return isProduction;
    }

    /**
     * Keeps the d() string of each item that com.microsoft.clarity.nq.a.b().i returns for the
     * given list, in order. TextUtils.isEmpty drops both null and "" values, so an empty result
     * means no item had a usable string.
     */
    static List extractStrings(List list) {
        final com.microsoft.clarity.qs.e.a<String> strings = com.microsoft.clarity.qs.e.w();
        for (final com.microsoft.clarity.nq.a.a_2 info : com.microsoft.clarity.nq.a.b().i(list)) {
            final String s = info.d();
            if (!TextUtils.isEmpty(s)) {
                strings.h(s);
            }
        }
        return strings.l();
    }

    /**
     * Returns the e() value of each child record under parentId. When the type sets
     * checkProductMask, records that fail the product-mask check are skipped and logged.
     */
    static List getGenericTagGuids(TagType tagType, String parentId) {
        SQLiteDatabase database = YMKDatabase.getReadableDatabase();

        // The eyebrow flag is set by comparing the type's name with the EYE_BROW constant's string
        // form, and it is passed on to the child-record query.
        final boolean isEyeBrow = com.microsoft.clarity.is.c.EYE_BROW.toString().equals(tagType.typeName);
        final List<com.microsoft.clarity.rq.e> childrenTags = com.microsoft.clarity.rq.d.d.v(database, tagType.typeName, tagType.subType, parentId, isEyeBrow);

        final com.microsoft.clarity.qs.e.a<String> filteredGuids = com.microsoft.clarity.qs.e.w();

        for (final com.microsoft.clarity.rq.e childTag : childrenTags) {
            if (tagType.checkProductMask) {
                // Each child record opens its own readable-database lookup, so one check runs per
                // child record.
                final boolean shouldFilter = !com.microsoft.clarity.ar.g.d.x(YMKDatabase.getReadableDatabase(), childTag.e());
                if (shouldFilter) {
                    com.microsoft.clarity.rp.q.c(TAG, "[getGenericTagGuids] Filter out SKU by product mask. skuGuid=" + childTag.e());
                    continue;
                }
            }
            filteredGuids.h(childTag.e());
        }

        return filteredGuids.l();
    }

    // A group is listed only if at least one of its tags has (usable) SKU GUIDs.
    static boolean hasAvailableTags(TagType tagType, boolean isProduction, com.microsoft.clarity.rq.c groupInfo) {
        final SQLiteDatabase database = YMKDatabase.getReadableDatabase();
        final String groupId = Long.toString(groupInfo.b());

        // The loop stops at the first tag that qualifies. A group with no tags, or with no
        // qualifying tag, yields false.
        for (final com.microsoft.clarity.rq.f tagInfo : com.microsoft.clarity.rq.a.d.v(database, tagType.typeName, groupId)) {
            final List guids = getGenericTagGuids(tagType, Long.toString(tagInfo.b()));
            // An unfiltered type only needs a non-empty GUID list. A filtered type, as decided by
            // shouldFilter, also needs extractStrings to keep at least one entry.
            if (!guids.isEmpty() && (!shouldFilter(tagType, isProduction) || !extractStrings(guids).isEmpty())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the same per-tag rule that hasAvailableTags uses, but to one tag, so listTags and
     * listGroups agree on which tags count.
     */
    static boolean hasAvailableGuids(TagType tagType, boolean isProduction, com.microsoft.clarity.rq.f tagInfo) {
        final List guids = getGenericTagGuids(tagType, Long.toString(tagInfo.b()));

        if (shouldFilter(tagType, isProduction)) {
            return !extractStrings(guids).isEmpty();
        }

        return !guids.isEmpty();
    }

    /**
     * The numeric group id is turned into its decimal string, so the id 42 becomes "42". This is
     * the form listTags later receives as groupId.
     */
    static TagGroup toTagGroup(com.microsoft.clarity.rq.c groupInfo) {
        final TagGroup.Builder builder = TagGroup.builder()
                .setId(Long.toString(groupInfo.b()))
                .setName(groupInfo.c())
                .setImageUrl(groupInfo.d());
        return new TagGroup(builder, (byte) 0);
    }

    /**
     * The tag id is stringified in the same way, and it is what listGuids expects as tagId.
     * imageSource comes from the configuration that listTags read when it was called.
     */
    static Tag toTag(Configuration.ImageSource imageSource, com.microsoft.clarity.rq.f tagInfo) {
        final Tag.Builder builder = Tag.builder()
                .setId(Long.toString(tagInfo.b()))
                .setName(tagInfo.c())
                .setImageUrl(tagInfo.d())
                .setImageSource(imageSource);
        return new Tag(builder, (byte) 0);
    }

    /**
     * Holder idiom: the JVM initialises this class the first time getInstance reads instance,
     * which creates exactly one TagHandler even under concurrent first calls.
     */
    private abstract static class InstanceHolder {
        final static TagHandler instance = new TagHandler();
    }

    /**
     * Gets tag handler instance.
     *
     * @return tag handler instance
     */
    public static TagHandler getInstance() {
        return InstanceHolder.instance;
    }


    // Prevents outside from instantiating.
    private TagHandler() {
    }

    /**
     * Holds the sync session that is currently shared, or null when none exists. getSyncSession
     * installs a session here with compareAndSet, and the handlers in its chain set it back to
     * null.
     */
    final AtomicReference<SyncSession> syncSession = new AtomicReference<>();

    /**
     * Bundles what concurrent syncServer callers share: one cancelable, one callback registry, one
     * sync chain, and a subscription built from the cancelable's cancel method that syncServer
     * hands to PerfectLib.resourceCache.
     */
    static class SyncSession {
        final com.microsoft.clarity.eq.a cancelable;
        final com.microsoft.clarity.gt.b subscription;
        final com.microsoft.clarity.dt.a syncObservable;
        final com.microsoft.clarity.rp.l callbacks;

        SyncSession(com.microsoft.clarity.eq.a cancelable, com.microsoft.clarity.rp.l callbacks, com.microsoft.clarity.dt.a syncObservable) {
            this.cancelable = cancelable;
            this.syncObservable = syncObservable;
            this.callbacks = callbacks;

            subscription = com.microsoft.clarity.gt.c.c(cancelable::cancel);
        }
    }

    /**
     * Returns the existing session if one is set, or installs a new one. The cancelable, callbacks
     * and chain are built on every call and dropped when another session is already present.
     */
    private SyncSession getSyncSession() {
        final com.microsoft.clarity.eq.a cancelable = new com.microsoft.clarity.eq.a("TagHandler#syncServer");
        final com.microsoft.clarity.rp.l callbacks = new com.microsoft.clarity.rp.l();

        // SKU sync reports the first half of the progress, LOOK sync the second half.
        final com.microsoft.clarity.dt.a observable = com.microsoft.clarity.dt.a.m(() -> {
                    // Worked values: SKU progress 0.5 maps to 0.245, and its 1.0 maps to 0.49.
                    // LOOK progress 0 maps to 0.5 and its 1.0 maps to 1.0, so the overall value
                    // only rises.
                    final com.microsoft.clarity.np.t skuProgress = progress -> callbacks.c(SyncServerCallback.class,
                            callback -> callback.progress(progress * 0.49), com.microsoft.clarity.ep.a.ANY);
                    final com.microsoft.clarity.np.t lookProgress = progress -> callbacks.c(SyncServerCallback.class,
                            callback -> callback.progress(progress * 0.5 + 0.5), com.microsoft.clarity.ep.a.ANY);
                    // The SKU sync is passed first and the LOOK sync second, each with its own
                    // progress mapping and both with the same cancelable.
                    return com.microsoft.clarity.dt.a.l(syncServerByType(SyncType.SKU, cancelable, skuProgress),
                            syncServerByType(SyncType.LOOK, cancelable, lookProgress));
                })
                .x(com.microsoft.clarity.au.a.b())
                .r(() -> syncSession.set(null))
                .p(() -> syncSession.set(null))
                .j();

        // Compare-and-set loop: if another thread installs a session between the get and the
        // compareAndSet, the next pass returns that session instead of replacing it.
        while (true) {
            SyncSession ret = syncSession.get();

            if (ret != null) {
                return ret;
            }

            ret = new SyncSession(cancelable, callbacks, observable);

            if (syncSession.compareAndSet(null, ret)) {
                return ret;
            }
        }
    }

    /**
     * Holds the clear task that is currently shared, or null. syncServer refuses to start while
     * this is set, and a handler in the task's chain resets it to null.
     */
    final AtomicReference<com.microsoft.clarity.dt.a> clearAllTask = new AtomicReference<>();

    /**
     * Follows the same pattern as getSyncSession, so concurrent clearAll callers receive the same
     * task object. The task built here is discarded if one is already stored.
     */
    private com.microsoft.clarity.dt.a getClearAllTask() {
        final com.microsoft.clarity.dt.a task = com.microsoft.clarity.dt.a.t(TagHandler::clearAllData)
                .x(com.microsoft.clarity.au.a.b())
                .n(() -> clearAllTask.set(null))
                .j();

        while (true) {
            com.microsoft.clarity.dt.a ret = clearAllTask.get();

            if (ret != null) {
                return ret;
            }

            if (clearAllTask.compareAndSet(null, task)) {
                return task;
            }
        }
    }

    /**
     * Deletes the files only after the table work and the digest-store call have run. Collecting
     * paths in a HashSet means a path shared by several records is deleted only once.
     */
    static void clearAllData() {
        final SQLiteDatabase database = YMKDatabase.getWritableDatabase();
        final Collection<String> imagePaths = new HashSet<>();
        com.microsoft.clarity.wp.b.l(database, () -> clearTables(imagePaths, database));
        // This runs after the tables are cleared, so both SKU and LOOK digests go through
        // MessageDigestStore.clear together with the data they described.
        MessageDigestStore.clear();

        for (final String imagePath : imagePaths) {
            if (!TextUtils.isEmpty(imagePath)) {
                com.microsoft.clarity.rp.m.d(new File(imagePath));
            }
        }
    }

    /**
     * Image paths for both the TAG_SKU and TAG_LOOK types are gathered before imageDao.y runs for
     * each type. clearAllData then deletes those files.
     */
    static void clearTables(Collection<String> imagePaths, SQLiteDatabase database) {
        com.microsoft.clarity.rq.b.d.c(YMKDatabase.getReadableDatabase());
        com.microsoft.clarity.rq.a.d.c(YMKDatabase.getReadableDatabase());
        com.microsoft.clarity.rq.d.d.c(YMKDatabase.getReadableDatabase());

        final com.microsoft.clarity.zp.a imageDao = com.microsoft.clarity.zp.a.d;
        final com.microsoft.clarity.zp.a.a_2 skuType = com.microsoft.clarity.zp.a.a_2.TAG_SKU;
        imagePaths.addAll(imageDao.D(database, skuType));
        final com.microsoft.clarity.zp.a.a_2 lookType = com.microsoft.clarity.zp.a.a_2.TAG_LOOK;
        imagePaths.addAll(imageDao.D(database, lookType));
        imageDao.y(database, skuType);
        imageDao.y(database, lookType);
    }

    /**
     * Each sync type supplies three values: the name sent with its request, the list of type names
     * whose rows a sync replaces, and the image type stamped on the images it prepares.
     */
    enum SyncType {
        SKU("sku", com.microsoft.clarity.qr.o.b(), com.microsoft.clarity.zp.a.a_2.TAG_SKU),
        /**
         * LOOK replaces only the rows of the single type name "look". SKU's list comes from
         * com.microsoft.clarity.qr.o.b().
         */
        LOOK("look", Collections.singletonList("look"), com.microsoft.clarity.zp.a.a_2.TAG_LOOK),
        ;

        final String typeName;
        final List<String> types;
        final com.microsoft.clarity.zp.a.a_2 tagType;

        SyncType(String typeName, List<String> types, com.microsoft.clarity.zp.a.a_2 tagType) {
            this.typeName = typeName;
            this.types = types;
            this.tagType = tagType;
        }
    }

    @Keep
    @KeepPublicClassMembers
    public interface ListGroupsCallback {
        void onSuccess(List<TagGroup> tagGroups);

        void onFailure(Throwable t);
    }

    /**
     * Lists all tag groups.
     *
     * @param tagType   type of tag groups
     * @param callback  the callback called when operation finished
     */
    public final void listGroups(TagType tagType, ListGroupsCallback callback) {
        // A null argument throws NullPointerException right away, while an unlicensed type is
        // reported through onFailure instead of by a thrown exception.
        Objects.requireNonNull(tagType, "tagType can't be null");
        Objects.requireNonNull(callback, "callback can't be null");

        if (tagType.isUnlicensed()) {
            com.microsoft.clarity.cp.a.e(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return;
        }

        com.microsoft.clarity.rp.q.c(TAG, "[listGroups] start");

        // The production flag is read once per call, so a configuration change made after this
        // point does not affect this listing.
        final boolean isProduction = PerfectLib.configuration.isProduction;

        // Pipeline: query the groups of this type, keep those for which hasAvailableTags holds,
        // map each to a TagGroup, collect them into one list, then call onSuccess, or onFailure if
        // any step fails.
        final com.microsoft.clarity.gt.b subscription = com.microsoft.clarity.dt.h.t(() -> com.microsoft.clarity.rq.b.d.v(YMKDatabase.getReadableDatabase(), tagType.typeName))
                .D(com.microsoft.clarity.au.a.b())
                .s(com.microsoft.clarity.kt.a.h())
                .z(groupInfo -> hasAvailableTags(tagType, isProduction, groupInfo))
                .L(TagHandler::toTagGroup)
                .X()
                .z(com.microsoft.clarity.ft.a.a())
                .C(tagGroups -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[listGroups] succeeded");
                    callback.onSuccess(tagGroups);
                }, t -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[listGroups] failed");
                    callback.onFailure(t);
                });

        // The subscription is handed to PerfectLib.resourceCache rather than returned, so callers
        // get no handle to cancel a listing.
        PerfectLib.resourceCache.b(subscription);
    }

    @Keep
    @KeepPublicClassMembers
    public interface ListTagsCallback {
        void onSuccess(List<Tag> tags);

        void onFailure(Throwable t);
    }

    /**
     * Lists all tags of specified group.
     *
     * @param tagType    type of tag groups
     * @param groupId    id of group
     * @param callback   the callback called when operation finished
     */
    public final void listTags(TagType tagType, String groupId, ListTagsCallback callback) {
        Objects.requireNonNull(tagType, "tagType can't be null");
        Objects.requireNonNull(groupId, "groupId can't be null");
        Objects.requireNonNull(callback, "callback can't be null");

        if (tagType.isUnlicensed()) {
            com.microsoft.clarity.cp.a.e(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return;
        }

        com.microsoft.clarity.rp.q.c(TAG, "[listTags] start");

        final boolean isProduction = PerfectLib.configuration.isProduction;
        // Like isProduction, the image source is read once at call time and passed to each toTag.
        final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;

        // The pipeline matches listGroups, but it keeps a tag only when hasAvailableGuids holds
        // for it.
        final com.microsoft.clarity.gt.b subscription = com.microsoft.clarity.dt.h.t(() -> com.microsoft.clarity.rq.a.d.v(YMKDatabase.getReadableDatabase(), tagType.typeName, groupId))
                .D(com.microsoft.clarity.au.a.b())
                .s(com.microsoft.clarity.kt.a.h())
                .z(tagInfo -> hasAvailableGuids(tagType, isProduction, tagInfo))
                .L(tagInfo -> toTag(imageSource, tagInfo))
                .X()
                .z(com.microsoft.clarity.ft.a.a())
                .C(tags -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[listTags] succeeded");
                    callback.onSuccess(tags);
                }, t -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[listTags] failed");
                    callback.onFailure(t);
                });

        PerfectLib.resourceCache.b(subscription);
    }

    @Keep
    @KeepPublicClassMembers
    public interface ListGuidsCallback {
        void onSuccess(List<String> skuGuids);

        void onFailure(Throwable t);
    }

    /**
     * Lists all SKU GUIDs of specified tag.
     *
     * @param tagType    type of tag
     * @param tagId      id of tag
     * @param callback   the callback called when operation finished
     */
    public final void listGuids(TagType tagType, String tagId, ListGuidsCallback callback) {
        Objects.requireNonNull(tagType, "tagType can't be null");
        Objects.requireNonNull(tagId, "tagId can't be null");
        Objects.requireNonNull(callback, "callback can't be null");

        if (tagType.isUnlicensed()) {
            com.microsoft.clarity.cp.a.e(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return;
        }

        com.microsoft.clarity.rp.q.c(TAG, "[listGuids] start");

        final boolean isProduction = PerfectLib.configuration.isProduction;

        // In production, non-LOOK GUID lists are narrowed by extractStrings before delivery, which
        // matches the rule hasAvailableGuids uses for listTags.
        final com.microsoft.clarity.gt.b subscription = com.microsoft.clarity.dt.h.t(() -> getGenericTagGuids(tagType, tagId))
                .y(guids -> shouldFilter(tagType, isProduction) ? extractStrings(guids) : guids)
                .D(com.microsoft.clarity.au.a.b())
                .z(com.microsoft.clarity.ft.a.a())
                .C(guids -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[listGuids] succeeded");
                    callback.onSuccess(guids);
                }, t -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[listGuids] failed");
                    callback.onFailure(t);
                });

        PerfectLib.resourceCache.b(subscription);
    }

    /**
     * Builds the chain for one type: report 0, run SkuSyncPreparer for SKU, send the request with
     * the stored digest, handle the response, run SkuSyncFinisher for SKU, then log. A failure is
     * logged before it reaches the caller's chain.
     */
    static com.microsoft.clarity.dt.a syncServerByType(SyncType syncType, com.microsoft.clarity.eq.a cancelable, com.microsoft.clarity.np.t callbacks) {
        Objects.requireNonNull(syncType);
        Objects.requireNonNull(cancelable);
        Objects.requireNonNull(callbacks);

        com.microsoft.clarity.rp.q.c(TAG, "[syncServerByType] start. type=" + syncType);

        // Set to true when images come from files. downloadImages then fetches or reuses image
        // files. Otherwise it only builds image records that have no file.
        final boolean printGeneratedJson = PerfectLib.configuration.imageSource == Configuration.ImageSource.FILE;

        return com.microsoft.clarity.dt.a.m(() -> {
                    com.microsoft.clarity.cp.a.e(() -> callbacks.a(0.0));
                    if (syncType == SyncType.SKU) {
                        return SkuSyncPreparer.prepare();
                    }
                    return com.microsoft.clarity.dt.a.k();
                })
                .h(com.microsoft.clarity.dt.h.h(() -> {
                    // A type that has never synced sends the empty digest from MessageDigestStore.
                    final String messageDigest = MessageDigestStore.getMessageDigest(syncType);
                    return new com.microsoft.clarity.vr.p(syncType.typeName, messageDigest).c();
                }))
                .q(response -> handleSyncResponse(syncType, callbacks, cancelable, printGeneratedJson, response))
                .f(com.microsoft.clarity.dt.a.m(() -> {
                    if (syncType == SyncType.SKU) {
                        return SkuSyncFinisher.finish(syncType.types);
                    }
                    return com.microsoft.clarity.dt.a.k();
                }))
                .o(() -> com.microsoft.clarity.rp.q.c(TAG, "[syncServerByType] end. type=" + syncType))
                .q(t -> com.microsoft.clarity.rp.q.d(TAG, "[syncServerByType] failed. type=" + syncType, t));
    }

    /**
     * Reports 0.1 after the response checks, 0.2 after conversion, and 0.2 to 0.79 during the
     * image work. saveSyncResult then reports 0.8, 0.9 and 1.0.
     */
    static com.microsoft.clarity.dt.m handleSyncResponse(SyncType syncType, com.microsoft.clarity.np.t callbacks, com.microsoft.clarity.eq.a cancelable, boolean printGeneratedJson, com.microsoft.clarity.np.w.c response) {
        // 304: the server data hasn't changed since the stored message digest.
        if (response.a() == 304) {
            // On 304, no rows or images change and the stored digest stays the same, so the next
            // sync sends the same digest again.
            com.microsoft.clarity.rp.q.c(TAG, "[syncServer] type=" + syncType + " up-to-date");
            com.microsoft.clarity.cp.a.e(() -> callbacks.a(1.0));
            return com.microsoft.clarity.dt.a.k();
        }

        cancelable.f();
        com.microsoft.clarity.cp.a.e(() -> callbacks.a(0.1));

        final com.microsoft.clarity.pr.a result = (com.microsoft.clarity.pr.a) response.b();
        // A response that is not 304 must carry a body; a missing one fails the sync here with
        // NullPointerException.
        Objects.requireNonNull(result);
        final com.microsoft.clarity.pr.a.a_2 data = result.a();

        // These lists are synchronized wrappers, and they are filled by convertResponseToDbInfos
        // before being read by downloadImages and insertToDb.
        final List<com.microsoft.clarity.rq.c> categoryInfos = Collections.synchronizedList(new ArrayList<>());
        final List<com.microsoft.clarity.rq.f> tagInfos = Collections.synchronizedList(new ArrayList<>());
        final List<com.microsoft.clarity.rq.e> productTagInfos = Collections.synchronizedList(new ArrayList<>());

        convertResponseToDbInfos(cancelable, data, categoryInfos, tagInfos, productTagInfos);
        com.microsoft.clarity.cp.a.e(() -> callbacks.a(0.2));

        // The image tasks are gathered into one list of results, and that list reaches
        // saveSyncResult as images.
        return com.microsoft.clarity.dt.e.M(downloadImages(syncType, cancelable, callbacks, printGeneratedJson, tagInfos))
                .X()
                .l(images -> saveSyncResult(callbacks, syncType, tagInfos, categoryInfos, productTagInfos, result, images))
                .w();
    }

    /**
     * Order matters: database writes, then file deletion, then the new digest. The digest
     * result.b() is stored only after the data it describes has been written.
     */
    static void saveSyncResult(com.microsoft.clarity.np.t callbacks, SyncType syncType, List<com.microsoft.clarity.rq.f> tagInfos,
            List<com.microsoft.clarity.rq.c> categoryInfos, List<com.microsoft.clarity.rq.e> productTagInfos,
            com.microsoft.clarity.pr.a result, Iterable images) {
        com.microsoft.clarity.cp.a.e(() -> callbacks.a(0.8));

        // insertToDb fills this collection with file paths that no image record references any
        // more. Files are deleted only after that database call returns.
        final Collection<String> unusedImages = new ArrayList<>();

        com.microsoft.clarity.rp.q.c(TAG, "[insertToDb] start");
        final SQLiteDatabase database = YMKDatabase.getWritableDatabase();
        com.microsoft.clarity.wp.b.l(database, () -> insertToDb(unusedImages, database, syncType, tagInfos, images, categoryInfos, productTagInfos));
        com.microsoft.clarity.rp.q.c(TAG, "[insertToDb] end");

        com.microsoft.clarity.cp.a.e(() -> callbacks.a(0.9));

        com.microsoft.clarity.rp.q.c(TAG, "[deleteUnusedImages] start");
        for (final String imagePath : unusedImages) {
            if (!TextUtils.isEmpty(imagePath)) {
                com.microsoft.clarity.rp.m.d(new File(imagePath));
            }
        }
        com.microsoft.clarity.rp.q.c(TAG, "[deleteUnusedImages] end");

        com.microsoft.clarity.rp.q.c(TAG, "[updateMessageDigest] start");
        MessageDigestStore.setMessageDigest(syncType, result.b());
        com.microsoft.clarity.rp.q.c(TAG, "[updateMessageDigest] end");

        com.microsoft.clarity.cp.a.e(() -> callbacks.a(1.0));
    }

    /**
     * Replaces the data of the sync type's type names. The removed tag ids are those stored for
     * these types but absent from the response. For example, old {1, 2, 3} and new {2, 3, 4} leave
     * {1}.
     */
    static void insertToDb(Collection<String> unusedImages, SQLiteDatabase database, SyncType syncType,
            List<com.microsoft.clarity.rq.f> tagInfos, Iterable images, List<com.microsoft.clarity.rq.c> categoryInfos,
            List<com.microsoft.clarity.rq.e> productTagInfos) {
        com.microsoft.clarity.rp.q.c(TAG, "[insertToDb] enter transaction");

        // Keying by tag id collapses duplicate ids in the response into one entry.
        final Set<Long> newTagIds = com.microsoft.clarity.qs.m.b(tagInfos, com.microsoft.clarity.rq.f::b).keySet();

        final Set<Long> oldTagIds = new HashSet<>();
        for (final String typeName : syncType.types) {
            oldTagIds.addAll(com.microsoft.clarity.rq.a.d.w(YMKDatabase.getReadableDatabase(), typeName));
        }

        final Set<Long> removedTagIds = com.microsoft.clarity.qs.q.f(oldTagIds, id -> !newTagIds.contains(id));

        // Images of removed tags are deleted from the DB and kept for a later check.
        final Collection<com.microsoft.clarity.zp.b> removedImages = new ArrayList<>();
        for (final Long removedTagId : removedTagIds) {
            final String tagId = Long.toString(removedTagId);
            final com.microsoft.clarity.zp.a imageDao = com.microsoft.clarity.zp.a.d;
            // The image records of a removed tag are read before imageDao.x runs for that tag, so
            // they remain available for the unused-file check below.
            final List tagImages = imageDao.A(database, tagId);
            imageDao.x(database, tagId);
            removedImages.addAll(tagImages);
        }

        // The new image records are written before the unused-file check. A removed image whose
        // g() value matches a new record therefore keeps its file.
        for (final com.microsoft.clarity.zp.b.a image : (Iterable<com.microsoft.clarity.zp.b.a>) images) {
            com.microsoft.clarity.zp.a.d.o(database, image.c());
        }

        // Image files no longer referenced by any record can be deleted.
        final List<String> unusedImagePaths = new ArrayList<>();
        for (final com.microsoft.clarity.zp.b image : removedImages) {
            // A file path becomes unused only when a lookup by g() finds no remaining image record
            // after the writes above. An empty lookup is what marks it for deletion.
            if (com.microsoft.clarity.zp.a.d.B(database, image.g()).isEmpty()) {
                unusedImagePaths.add(image.e());
            }
        }
        unusedImages.addAll(unusedImagePaths);

        // Categories, tags and product tags are each cleared by the type-name list and then
        // refilled from the response. Rows of other sync types are left untouched.
        final com.microsoft.clarity.rq.b categoryDao = com.microsoft.clarity.rq.b.d;
        categoryDao.w(database, syncType.types);
        categoryDao.q(database, categoryInfos);

        final com.microsoft.clarity.rq.a tagDao = com.microsoft.clarity.rq.a.d;
        tagDao.x(database, syncType.types);
        tagDao.q(database, tagInfos);

        final com.microsoft.clarity.rq.d productTagDao = com.microsoft.clarity.rq.d.d;
        productTagDao.w(database, syncType.types);
        productTagDao.q(database, productTagInfos);

        com.microsoft.clarity.rp.q.c(TAG, "[insertToDb] exit transaction");
    }

    /**
     * Extends the registry's callback type, so several callers can register on one shared session
     * and each receives the same progress values.
     */
    @Keep
    @KeepPublicClassMembers
    public interface SyncServerCallback extends com.microsoft.clarity.rp.l.b {
        void onSuccess();

        void onFailure(Throwable t);

        void progress(double progress);
    }

    /**
     * Syncs with server.
     *
     * @param callback the callback called when operation finished
     * @return object which can cancel the operation
     */
    public final Cancelable syncServer(SyncServerCallback callback) {
        // Requires either the MAKEUP or the HAIR_COLOR functionality. Without one of them the
        // callback gets onFailure and the returned object is the shared
        // com.microsoft.clarity.eq.a.e.
        Objects.requireNonNull(callback, "callback can't be null");

        if (!PerfectLib.availableFunctionalities.contains(Functionality.MAKEUP) && !PerfectLib.availableFunctionalities.contains(Functionality.HAIR_COLOR)) {
            com.microsoft.clarity.cp.a.e(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return com.microsoft.clarity.eq.a.e;
        }

        com.microsoft.clarity.rp.q.c(TAG, "[syncServer] start");

        final SyncSession session;

        try {
            // Checked before a session is taken, so a sync never starts while a clearAll task is
            // held. The exception is caught below and reported through onFailure.
            if (clearAllTask.get() != null) {
                throw new IllegalStateException("clearAll() is running");
            }

            session = getSyncSession();

            // Concurrent callers join the same session. Each registration adds one callback to the
            // shared registry, so progress reaches every caller.
            session.callbacks.d(SyncServerCallback.class, callback);
            session.cancelable.d(com.microsoft.clarity.gt.c.c(() -> session.callbacks.e(SyncServerCallback.class)));

            PerfectLib.resourceCache.b(session.subscription);
        } catch (Throwable t) {
            com.microsoft.clarity.cp.a.e(() -> callback.onFailure(t));
            return com.microsoft.clarity.eq.a.e;
        }

        // Each caller subscribes to the shared sync chain on its own. Success and failure go
        // straight to this caller's callback rather than through the registry.
        final com.microsoft.clarity.gt.b subscription = session.syncObservable
                .u(com.microsoft.clarity.ft.a.a())
                .w(() -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[syncServer] succeeded");
                    callback.onSuccess();
                }, t -> {
                    // A SkipCallbackException is logged and swallowed, so no callback is called
                    // for it. Any other error goes through com.microsoft.clarity.eq.c.b before
                    // reaching onFailure.
                    if (t instanceof SkipCallbackException) {
                        com.microsoft.clarity.rp.q.d(TAG, "[syncServer] canceled.", t);
                        return;
                    }
                    com.microsoft.clarity.rp.q.f(TAG, "[syncServer] failed.", t);
                    callback.onFailure(com.microsoft.clarity.eq.c.b(t));
                });

        session.cancelable.d(subscription);
        // All callers of one session receive the same cancelable, so canceling through any of them
        // acts on the shared sync.
        return session.cancelable;
    }

    /**
     * Flattens the response: each type group becomes one category record, each entry becomes one
     * tag record, and each SKU id becomes one product-tag record. For example, 2 type groups with
     * 3 entries each and 2 SKUs per entry give 2, 6 and 12 records.
     */
    static void convertResponseToDbInfos(com.microsoft.clarity.eq.a cancelable, com.microsoft.clarity.pr.a.a_2 response,
            Collection<com.microsoft.clarity.rq.c> dbCategoryInfos, Collection<com.microsoft.clarity.rq.f> dbProductInfos,
            Collection<com.microsoft.clarity.rq.e> dbProductTagInfos) {
        com.microsoft.clarity.rp.q.c(TAG, "[convertResponseToDbInfos] start");
        final com.microsoft.clarity.pr.a.a_2.a_3 i18nString = response.b();

        for (final com.microsoft.clarity.pr.a.a_2.b category : response.a()) {
            final String categoryId = category.a();
            final List<String> typeIds = category.c();

            for (final com.microsoft.clarity.pr.a.a_2.b.a_3 typeGroup : category.b()) {
                final com.microsoft.clarity.rq.c categoryInfo = new com.microsoft.clarity.rq.c.a()
                        .b(categoryId)
                        .a(typeGroup.a())
                        .g(typeGroup.b())
                        .c(typeGroup.c())
                        .d();
                dbCategoryInfos.add(categoryInfo);

                for (final com.microsoft.clarity.pr.a.a_2.b.a_3.a_4 e : typeGroup.d()) {
                    // A tag record carries its category id, its own id e.a(), and the id of the
                    // type group it came from.
                    final com.microsoft.clarity.rq.f productInfo = new com.microsoft.clarity.rq.f.a().b(categoryId).a(e.a()).g(e.b()).h(e.d()).f(typeGroup.a()).c();
                    dbProductInfos.add(productInfo);

                    for (final String skuId : e.c()) {
                        // The name comes from the response's string table for this SKU id, with ""
                        // given as the fallback. The flag records whether the SKU id appears in
                        // the category's typeIds.
                        final com.microsoft.clarity.rq.e productTag = com.microsoft.clarity.rq.e.f().b(categoryId)
                                .f(i18nString.a(skuId).f(""))
                                .a(e.a())
                                .c(typeIds.contains(skuId))
                                .i(skuId)
                                .d();
                        dbProductTagInfos.add(productTag);
                    }
                }
            }

            // cancelable.f() runs once after each category, between units of work.
            cancelable.f();
        }

        com.microsoft.clarity.rp.q.c(TAG, "[convertResponseToDbInfos] end");
    }

    @Keep
    @KeepPublicClassMembers
    public interface ClearAllCallback {
        void onSuccess();

        void onFailure(Throwable t);
    }

    /**
     * Clears all locally stored tag groups, tags and their images.
     *
     * @param callback the callback called when operation finished
     */
    public final void clearAll(ClearAllCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");

        // Unlike the license failure in the list methods, this failure is delivered directly on
        // the calling thread, before clearAll returns.
        if (syncSession.get() != null) {
            callback.onFailure(new IllegalStateException("syncServer() is running"));
            return;
        }

        com.microsoft.clarity.rp.q.c(TAG, "[clearAll] start");

        // Concurrent clearAll callers share one task from getClearAllTask, and each caller
        // attaches its own observer to it.
        getClearAllTask()
                .u(com.microsoft.clarity.ft.a.a())
                .b(new com.microsoft.clarity.mt.a(() -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[clearAll] succeeded");
                    callback.onSuccess();
                }, t -> {
                    com.microsoft.clarity.rp.q.f(TAG, "[clearAll] failed", t);
                    callback.onFailure(t);
                }));
    }

    /**
     * Sends a one-item request and returns its first file. The method declares ExecutionException
     * for a failed download.
     */
    static File downloadImage(String url, com.microsoft.clarity.eq.a cancelable) throws ExecutionException {
        return (File) com.microsoft.clarity.vs.e.a(com.microsoft.clarity.bq.a.d(Collections.singletonList(new com.microsoft.clarity.bq.a.a_2(url)),
                com.microsoft.clarity.np.s.c.LOW, cancelable).L(files -> files.get(0)).W());
    }

    /**
     * Returns one task per unique tag id. handleSyncResponse gathers their results into the images
     * passed to saveSyncResult.
     */
    static List downloadImages(SyncType type, com.microsoft.clarity.eq.a cancelable, com.microsoft.clarity.np.t callbacks, boolean printGeneratedJson, Iterable<com.microsoft.clarity.rq.f> infos) {
        com.microsoft.clarity.rp.q.c(TAG, "[downloadImages] start");
        final Collection<com.microsoft.clarity.rq.f> productInfoList;
        {
            // Deduplicates by tag id. When two infos share an id, the later one replaces the
            // earlier, so imageCount counts unique ids.
            final Map<Long, com.microsoft.clarity.rq.f> productInfoMap = new HashMap<>();
            for (final com.microsoft.clarity.rq.f info : infos) {
                productInfoMap.put(info.b(), info);
            }

            productInfoList = productInfoMap.values();
        }

        // With zero tags the loop body never runs, so the division by imageCount in the progress
        // formula is never reached.
        final int imageCount = productInfoList.size();
        final AtomicInteger downloadedCount = new AtomicInteger();

        // Caches, per URL, image records already found in the database, so repeated URLs in this
        // sync look the database up once. Files freshly downloaded here are not added to this
        // cache.
        final Map<String, com.microsoft.clarity.zp.b> nameJsonMap = new HashMap<>();

        final List imageTasks = new ArrayList<>();

        for (final com.microsoft.clarity.rq.f productInfo : productInfoList) {
            final String url = productInfo.d();

            if (TextUtils.isEmpty(url)) {
                // A tag without an image URL still advances progress, so the count can reach
                // imageCount. For example, with 4 tags the last step reports 4 * 0.59 / 4 + 0.2 =
                // 0.79.
                com.microsoft.clarity.cp.a.e(() -> callbacks.a(downloadedCount.incrementAndGet() * 0.59 / imageCount + 0.2));
                continue;
            }

            // Every image record carries the URL, the tag id and the sync type's image type. The
            // path and the size are filled below only when a file exists.
            final com.microsoft.clarity.zp.b.a requestBuilder = new com.microsoft.clarity.zp.b.a().k(url).h(Long.toString(productInfo.b())).j(type.tagType);

            final com.microsoft.clarity.dt.h<com.microsoft.clarity.zp.b.a> imageTask;

            if (printGeneratedJson) {
                // Reuse an image already downloaded for the same URL.
                final com.microsoft.clarity.os.d<com.microsoft.clarity.zp.b> cachedImageJson;
                if (nameJsonMap.containsKey(url)) {
                    cachedImageJson = com.microsoft.clarity.os.d.e(nameJsonMap.get(url));
                } else {
                    final List<com.microsoft.clarity.zp.b> list = com.microsoft.clarity.zp.a.d.B(YMKDatabase.getReadableDatabase(), url);
                    if (!list.isEmpty()) {
                        final com.microsoft.clarity.zp.b json = list.get(0);
                        cachedImageJson = com.microsoft.clarity.os.d.e(json);
                        nameJsonMap.put(url, json);
                    } else {
                        cachedImageJson = com.microsoft.clarity.os.d.a();
                    }
                }

                // A known record reuses its stored path e() and its size f() instead of
                // downloading again.
                if (cachedImageJson.d()) {
                    final com.microsoft.clarity.zp.b json = cachedImageJson.c();
                    imageTask = com.microsoft.clarity.dt.h.x(requestBuilder.g(json.e()).i(json.f()));
                } else {
                    // The raw URL stays the cache and database key, while the resolved URL is used
                    // for the download and the log lines.
                    final String filename = NetworkManager.resolveUrl(url);
                    imageTask = com.microsoft.clarity.dt.h.t(() -> downloadImage(filename, cancelable))
                            .D(com.microsoft.clarity.js.b.h_3)
                            .y(file -> requestBuilder.g(file.getAbsolutePath()).i(file.length()))
                            .l(() -> com.microsoft.clarity.rp.q.c(TAG, "[downloadImage] Download success tagId=" + productInfo.b() + ", url=" + filename))
                            .k(throwable -> com.microsoft.clarity.rp.q.f(TAG, "[downloadImage] Download failed tagId=" + productInfo.b() + ", url=" + filename,
                                    throwable));
                }
            } else {
                // When images do not come from files, only the URL, tag id and type are recorded,
                // and no download is made.
                imageTask = com.microsoft.clarity.dt.h.x(requestBuilder);
            }

            // Each task advances the shared counter once it finishes. For example, with 10 images
            // the fifth one reports 5 * 0.59 / 10 + 0.2 = 0.495.
            imageTasks.add(imageTask
                    .l(() -> com.microsoft.clarity.cp.a.e(() -> callbacks.a(downloadedCount.incrementAndGet() * 0.59 / imageCount + 0.2)))
                    .G());
        }

        com.microsoft.clarity.rp.q.c(TAG, "[downloadImages] end");
        return imageTasks;
    }
}
