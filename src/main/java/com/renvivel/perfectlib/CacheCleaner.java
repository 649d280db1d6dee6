/*
 * Frees cache storage by removing cached records (makeup looks, nail looks, SKUs, tutorials) from
 * the database and from disk. deleteRows is the core path: it wraps each record in a CacheEntry
 * subclass chosen by type, runs every database edit for the batch in one transaction through
 * updateRecords and CacheEntry.deleteRecord, and only afterwards deletes files and sums the bytes
 * freed. The entries carry state from the database phase to the file phase: download images no
 * longer keyed by any row, id-system infos left with no references, and SKUs looked up before
 * deletion. cleanUp pairs a pass that deletes rows until the cache fits a size limit with a pass
 * that removes download image files no row refers to, and both stop through checkCancelled.
 * deleteById, deleteByType and deleteByTypeAsync are narrower entry points into deleteRows.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.microsoft.clarity.cleaner.MakeupLookCacheCleaner;
import com.microsoft.clarity.cleaner.NailLookCacheCleaner;
import com.microsoft.clarity.cleaner.SkuCacheCleaner;
import com.microsoft.clarity.download.DownloadImageDao;
import com.microsoft.clarity.download.DownloadImageInfo;
import com.microsoft.clarity.files.PathUtils;
import com.microsoft.clarity.idsystem.IdSystemInfoDao;
import com.microsoft.clarity.json.JsonUtils;
import com.microsoft.clarity.logging.LogExtras;
import com.microsoft.clarity.look.LookInfoDao;
import com.microsoft.clarity.mask.MaskInfoDao;
import com.microsoft.clarity.model.IdSystemInfo;
import com.microsoft.clarity.model.MaskInfo;
import com.microsoft.clarity.model.PatternInfo;
import com.microsoft.clarity.model.ReferenceElementInfo;
import com.microsoft.clarity.model.SkuClassifier;
import com.microsoft.clarity.model.TextureInfo;
import com.microsoft.clarity.pattern.PatternDao;
import com.microsoft.clarity.pattern.PatternLinkDao;
import com.microsoft.clarity.provider.DbProvider;
import com.microsoft.clarity.record.RecordDao;
import com.microsoft.clarity.reference.ReferenceElement;
import com.microsoft.clarity.reference.ReferenceElementDao;
import com.microsoft.clarity.referenceinfo.ReferenceElementInfoDao;
import com.microsoft.clarity.relation.PatternRelations;
import com.microsoft.clarity.sku.Sku;
import com.microsoft.clarity.sku.SkuDao;
import com.microsoft.clarity.sku.SkuRecordDao;
import com.microsoft.clarity.skufile.SkuFiles;
import com.microsoft.clarity.skumask.SkuMaskDao;
import com.microsoft.clarity.storage.CachePaths;
import com.microsoft.clarity.texture.TextureDao;
import com.microsoft.clarity.thread.ThreadChecker;
import com.microsoft.clarity.transaction.Transactions;
import com.microsoft.clarity.tutorial.TutorialDao;
import com.microsoft.clarity.util.CollectionUtils;
import com.microsoft.clarity.util.FileUtils;
import com.microsoft.clarity.util.Logger;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.perfectlib.internal.SkipCallbackException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
@Keep
final class CacheCleaner {
    private CacheCleaner() {
    }

    /**
     * Updates the database for the given rows in one transaction, then deletes their files.
     *
     * @return the size freed by the deleted files
     */
    static long deleteRows(final Iterable<RecordDao.Record> rows, boolean deleteResources) {
        // Entries are built for all rows before the transaction starts, so create rejects an
        // unsupported record type before any database change; the same entry objects then carry
        // the state gathered in the transaction into the file phase.
        final Collection<CacheEntry> entries = new ArrayList<>();
        for (final RecordDao.Record row : rows) {
            entries.add(CacheEntry.create(row));
        }

        /* Update database */
        Transactions.runInTransaction(getDatabase(), () -> updateRecords(deleteResources, entries));

        /* Delete files */
        long freed = 0L;
        // Files are touched only after runInTransaction returns; each entry's deleteFiles adds to
        // its own freedSize, which is summed here. Example: two entries freeing 3 MB and 2 MB give
        // 5,242,880 bytes.
        for (final CacheEntry entry : entries) {
            Logger.info("CacheCleaner", "delete row folder=" + entry.row);
            entry.deleteFiles();
            freed += entry.freedSize;
        }
        return freed;
    }

    /**
     * Writes each texture back through TextureDao.update; scanTextures passes its accumulated list
     * of textures with stripped thumbnail paths.
     */
    private static void updateTexturesInDb(SQLiteDatabase db, Iterable<TextureInfo> textures) {
        for (TextureInfo textureInfo : textures) {
            TextureDao.update(db, textureInfo);
        }
    }

    /**
     * Recomputes each id-system entry's size from what PathUtils.sizeOf reports for its id and
     * stores a new IdSystemInfo with the same referenced ids, so the later size totals reflect the
     * current disk contents.
     */
    static void refreshIdSystemSizes() {
        for (final IdSystemInfo info : IdSystemInfoDao.findAll(getDatabase())) {
            long size = PathUtils.sizeOf(info.id());
            IdSystemInfoDao.update(getDatabase(), new IdSystemInfo(info.id(), info.referencedIds(), size));
        }
    }

    /**
     * Deletes every record of one type in a single deleteRows call, so all their database edits
     * share one transaction, with deleteResources set to true.
     */
    private static void deleteByType(com.microsoft.clarity.aq.a.b type) {
        final List<RecordDao.Record> rows = RecordDao.findByType(getDatabase(), type);
        Logger.info("CacheCleaner", "[deleteByType] type=" + type + ", size=" + rows.size());
        deleteRows(rows, true);
        Logger.info("CacheCleaner", "[deleteByType] end");
    }

    /**
     * Tracks, for one batch, which record types have been seen and which type-specific cache
     * cleaners have already run, so each cleaner runs at most once per batch.
     */
    private static class CleanupTypeFlags {
        private final boolean deleteResources;
        private boolean hasSku;
        private boolean hasMakeupLook;
        private boolean hasNailLook;
        private boolean skuCleaned;
        private boolean makeupLookCleaned;
        private boolean nailLookCleaned;

        CleanupTypeFlags(boolean deleteResources) {
            this.deleteResources = deleteResources;
        }

        final void recordType(RecordDao.Record record) {
            switch (record.type()) {
                case MAKEUP_LOOK:
                    hasMakeupLook = true;
                    break;
                case NAIL_LOOK:
                    hasNailLook = true;
                    break;
                case SKU:
                    hasSku = true;
                    break;
                default:
                    break;
            }

            // Cleaners run only when deleteResources is set, right after the first record of their
            // type; a TUTORIAL record sets no flag and triggers nothing. Example: a batch of SKU,
            // SKU, NAIL_LOOK runs SkuCacheCleaner after the first SKU and NailLookCacheCleaner
            // after the third record.
            if (deleteResources) {
                if (hasSku && !skuCleaned) {
                    SkuCacheCleaner.clean();
                    skuCleaned = true;
                }
                if (hasMakeupLook && !makeupLookCleaned) {
                    MakeupLookCacheCleaner.clean();
                    makeupLookCleaned = true;
                }
                if (hasNailLook && !nailLookCleaned) {
                    NailLookCacheCleaner.clean();
                    nailLookCleaned = true;
                }
            }
        }
    }

    @Keep
    static com.microsoft.clarity.dt.a cleanUp(final int maxSkuCount, final Future<Object> cancelable) {
        final LogExtras logExtras = new LogExtras();
        Logger.debug("CacheCleaner", "cleanUp", logExtras);

        // cleanUpBySize is given the size limit in megabytes, and both passes share one
        // cancelable, so cancelling it makes checkCancelled throw SkipCallbackException in
        // whichever pass is running.
        return com.microsoft.clarity.dt.a
                .t(() -> cleanUpBySize(cancelable, logExtras, maxSkuCount))
                .f(com.microsoft.clarity.dt.a.t(() -> deleteNotReferredImages(cancelable)))
                .x(com.microsoft.clarity.au.a.b());
    }

    /* Deletes files of download images that are no longer referred to by the database. */
    private static void deleteNotReferredImages(Future<Object> cancelable) {
        // Referred paths are read once before the folder is listed; a file counts as referred only
        // when its absolute path is exactly one of these strings.
        ThreadChecker.assertBackground();
        final Set<String> referredPaths = DownloadImageDao.instance.findAllPaths(getDatabase());
        checkCancelled(cancelable);
        // The filter runs once per folder entry and keeps only unreferred files; checkCancelled
        // inside it can throw out of listFiles, ending the pass before anything is deleted.
        final File[] files = new File(CachePaths.downloadImageFolder()).listFiles(file -> {
            checkCancelled(cancelable);
            return !referredPaths.contains(file.getAbsolutePath());
        });
        // File.listFiles returns null when the folder is missing, is not a directory or cannot be
        // read, and then nothing is deleted.
        if (files != null) {
            for (final File file : files) {
                checkCancelled(cancelable);
                Logger.info("CacheCleaner", "[deleteNotReferredImages] Delete file path=" + file.getAbsolutePath());
                FileUtils.delete(file);
            }
        }
    }

    /* Deletes rows one by one until the total cache size is not larger than maxSkuCount megabytes. */
    private static void cleanUpBySize(Future<Object> cancelable, LogExtras logExtras, int maxSkuCount) {
        checkCancelled(cancelable);
        Logger.debug("CacheCleaner", "cleanUp::start search", logExtras);
        // The limit is converted from megabytes to bytes by shifting 20 bits. Example: maxSkuCount
        // 50 gives 50 << 20 = 52,428,800 bytes.
        final long maxSize = (long) maxSkuCount << 20;
        // Sizes are refreshed in their own transaction before summing, so idSystemSize below
        // reflects what is on disk now.
        Transactions.runInTransaction(getDatabase(), CacheCleaner::refreshIdSystemSizes);
        checkCancelled(cancelable);
        final long usageSize = RecordDao.totalSize(getDatabase());
        final long idSystemSize = IdSystemInfoDao.totalSize(getDatabase());
        final long downloadImageSize = DownloadImageDao.totalSize(getDatabase(), DownloadImageDao.Category.SKU,
                DownloadImageDao.Category.LOOK);
        // The total combines record sizes, id-system sizes and download images in the SKU and LOOK
        // categories only.
        long totalSize = usageSize + idSystemSize + downloadImageSize;
        Logger.info("CacheCleaner", "getTotalSize total=" + totalSize + ", idUsageSize=" + usageSize
                + ", idSystemSize=" + idSystemSize + ", downloadImageSize=" + downloadImageSize);
        checkCancelled(cancelable);
        if (totalSize > maxSize) {
            Logger.debug("CacheCleaner", "cleanUp::start delete rows", logExtras);
            // Rows are visited in the order RecordDao.findAll returns them, so that order decides
            // which rows are removed first.
            for (final RecordDao.Record row : RecordDao.findAll(getDatabase())) {
                // Once the total fits, the remaining rows are still visited but only logged as
                // kept.
                if (totalSize <= maxSize) {
                    Logger.info("CacheCleaner", "Keep row=" + row);
                    continue;
                }
                // Each row gets its own deleteRows call and transaction, and the bytes it reports
                // freeing are subtracted. Example: total 60 MB, limit 50 MB, a row freeing 12 MB
                // leaves 48 MB and keeps all later rows.
                totalSize -= deleteRows(Collections.singleton(row), true);
                Logger.info("CacheCleaner", "remaining totalSize=" + totalSize);
                checkCancelled(cancelable);
            }
        }
        Logger.info("CacheCleaner", "cleanUp::max cache size=" + maxSize + " bytes, kept size=" + totalSize + " bytes.");
        Logger.debug("CacheCleaner", "cleanUp::end", logExtras);
    }

    /**
     * Runs inside deleteRows' transaction. The SKU mask list is read once and handed to every
     * entry rather than re-read per record.
     */
    private static void updateRecords(boolean deleteResources, Collection<CacheEntry> entries) {
        final List<String> includingSkuIds = SkuMaskDao.findAll(getDatabase());
        final CleanupTypeFlags flags = new CleanupTypeFlags(deleteResources);
        for (final CacheEntry entry : entries) {
            Logger.info("CacheCleaner", "delete row record=" + entry.row);
            // The record's database rows are removed before recordType, so a type's cleaner runs
            // after the first record of that type is already gone from the database.
            entry.deleteRecord(getDatabase(), includingSkuIds);
            flags.recordType(entry.row);
        }
    }

    /**
     * SkipCallbackException is thrown without a throws clause, so it is unchecked and unwinds
     * through lambdas and listFiles filters alike.
     */
    static void checkCancelled(Future<Object> cancelable) {
        if (cancelable.isCancelled()) {
            Logger.info("CacheCleaner", "cleanUp::canceled");
            throw new SkipCallbackException("Cancelable had been canceled.");
        }
    }

    /**
     * Called at each use rather than cached, so every caller asks the helper for its writable
     * database again.
     */
    static SQLiteDatabase getDatabase() {
        return DbProvider.instance.helper
                .getDatabaseHelper()
                .getWritableDatabase();
    }

    /**
     * One record being deleted. deleteRecord fills the collections below during the transaction,
     * and deleteFiles with deleteFilesAndCountSize consumes them afterwards, so deleteRecord must
     * run first.
     */
    abstract static class CacheEntry {
        final RecordDao.Record row;
        /**
         * Bytes credited to this entry; each subclass's deleteFiles and deleteFilesAndCountSize
         * add to it, and deleteRows reads it after deleteFiles.
         */
        long freedSize;
        private List<PatternInfo> patternsToDelete = new ArrayList<>();
        /**
         * Pattern id to its latest modified copy, shared by every scanPatterns call of this entry,
         * so a later scan strips further paths from the already-stripped copy instead of the
         * stored row.
         */
        private Map<String, PatternInfo> patternInfos = new HashMap<>();
        private List<TextureInfo> textureInfos = new ArrayList<>();
        /**
         * Filled only by SkuEntry.deleteFromDatabase while the row still exists, so
         * SkuEntry.deleteFiles can delete the SKU's files afterwards.
         */
        final List<Sku> skuInfos = new ArrayList<>();
        /**
         * Id-system infos whose last reference was this record; their rows are already deleted,
         * their folders are scanned for patterns, and their files and sizes are handled by
         * deleteFilesAndCountSize.
         */
        private List<IdSystemInfo> idSystemInfos = new ArrayList<>();
        /**
         * Download images whose key no longer appears in any row, scheduled for file deletion.
         */
        private List<DownloadImageInfo> imagesToDelete = new ArrayList<>();

        private CacheEntry(RecordDao.Record row) {
            this.row = row;
        }

        /**
         * Removes every occurrence of id from a copy of the referenced ids and keeps the stored
         * size; the input object is not changed.
         */
        private static IdSystemInfo removeReferencedId(IdSystemInfo info, String id) {
            Logger.info("CacheCleaner", "removeReferencedIdFromInfo::idSystemInfoId=" + info.id() + ", referencedId=" + id);

            final String sourceId = info.id();
            final List<String> newReferencedIds = new ArrayList<>(info.referencedIds());
            for (final Iterator<String> itr = newReferencedIds.iterator(); itr.hasNext(); ) {
                if (itr.next().equals(id)) {
                    itr.remove();
                }
            }
            return new IdSystemInfo(sourceId, newReferencedIds, info.size());
        }

        /**
         * Matching is a plain string prefix: a thumbnail path is dropped whenever its text starts
         * with folderPath. The result is built from a copied list, leaving textureInfo's own list
         * as it was.
         */
        private static TextureInfo removePathFromTextures(TextureInfo textureInfo, String folderPath) {
            Logger.info("CacheCleaner", "removePathFromTextureInfo::" + "textureId=" + textureInfo.id() + ", folderPath=" + folderPath);

            final List<String> thumbPaths = new ArrayList<>(textureInfo.thumbPaths());
            for (final Iterator<String> itr = thumbPaths.iterator(); itr.hasNext(); ) {
                final String thumbPath = itr.next();
                if (thumbPath.startsWith(folderPath)) {
                    itr.remove();
                    Logger.info("CacheCleaner", "removePathFromTextureInfo::" + "textureId=" + textureInfo.id() + ", deleted thumb path=" + thumbPath);
                }
            }

            return new TextureInfo.Builder(textureInfo)
                    .setThumbPaths(thumbPaths)
                    .build();
        }

        /**
         * Same prefix rule as for textures, applied to the pattern's thumbnail paths on a copied
         * list.
         */
        private static PatternInfo removePathFromPatterns(PatternInfo patternInfo, String folderPath) {
            Logger.info("CacheCleaner", "removePathFromPatternInfo::" + "patternId=" + patternInfo.id() + ", folderPath=" + folderPath);

            final List<String> thumbPaths = new ArrayList<>(patternInfo.thumbPaths());
            for (final Iterator<String> itr = thumbPaths.iterator(); itr.hasNext(); ) {
                final String thumbPath = itr.next();
                if (thumbPath.startsWith(folderPath)) {
                    itr.remove();
                    Logger.info("CacheCleaner", "removePathFromPatternInfo::" + "patternId=" + patternInfo.id() + ", deleted thumb path=" + thumbPath);
                }
            }

            return new PatternInfo.Builder(patternInfo)
                    .setThumbPaths(thumbPaths)
                    .build();
        }

        /**
         * Drops all entries equal to id from a copy of the referenced ids, keeping the element's
         * own id.
         */
        private static ReferenceElementInfo removeReferencedIdFromElements(ReferenceElementInfo info, String id) {
            Logger.info("CacheCleaner", "removeReferencedIdFromInfo::referenceElementInfoId=" + info.id() + ", referencedId=" + id);
            final String sourceId = info.id();
            final List<String> newReferencedIds = new ArrayList<>(info.referencedIds());
            for (final Iterator<String> itr = newReferencedIds.iterator(); itr.hasNext(); ) {
                if (itr.next().equals(id)) {
                    itr.remove();
                }
            }
            return new ReferenceElementInfo(sourceId, newReferencedIds);
        }

        /**
         * MAKEUP_LOOK and NAIL_LOOK share LookEntry; any other type throws
         * UnsupportedOperationException.
         */
        static CacheEntry create(RecordDao.Record row) {
            final com.microsoft.clarity.aq.a.b type = row.type();
            switch (type) {
                case MAKEUP_LOOK:
                case NAIL_LOOK:
                    return new LookEntry(row);
                case SKU:
                    return new SkuEntry(row);
                case TUTORIAL:
                    return new TutorialEntry(row);
                default:
                    throw new UnsupportedOperationException("Unsupported type=" + type);
            }
        }

        /**
         * Strips paths under folderPath from the shapesrc3d, imagesrc and secondsrc arrays of the
         * mask's JSON extra. Any Throwable, for example from an extra that is not valid JSON, is
         * logged and the extra is returned unchanged.
         */
        private static String updateMaskInfoExtra(MaskInfo maskInfo, String folderPath) {
            final String extra = maskInfo.extra();
            try {
                final JSONObject json = new JSONObject(extra);

                final List<String> shapeSrc3d = new ArrayList<>(JsonUtils.toList(json.optJSONArray("shapesrc3d")));
                removePathsWithPrefix(shapeSrc3d, folderPath);
                json.put("shapesrc3d", new JSONArray(shapeSrc3d));

                final List<String> imageSrc = new ArrayList<>(JsonUtils.toList(json.optJSONArray("imagesrc")));
                removePathsWithPrefix(imageSrc, folderPath);
                json.put("imagesrc", new JSONArray(imageSrc));

                final List<String> secondSrc = new ArrayList<>(JsonUtils.toList(json.optJSONArray("secondsrc")));
                removePathsWithPrefix(secondSrc, folderPath);
                json.put("secondsrc", new JSONArray(secondSrc));

                return json.toString();
            } catch (Throwable e) {
                Logger.error("CacheCleaner", "getUpdatedMaskInfoExtra failed", e);
            }
            return extra;
        }

        /**
         * Removes folderPath thumbnails from every pattern found under that folder. A pattern left
         * with no thumbnails is moved from patternInfos to patternsToDelete; otherwise its
         * modified copy replaces the one in the map.
         */
        private void scanPatterns(SQLiteDatabase db, String folderPath) {
            final List<PatternInfo> patternInfos = PatternDao.findByFolder(db, folderPath);
            for (final PatternInfo patternInfo : patternInfos) {
                final PatternInfo updatedPatternInfo = this.patternInfos.get(patternInfo.id());
                final PatternInfo modifiedPatternInfo;
                // A copy already modified by an earlier scan of this entry wins over the stored
                // row, so paths removed for another folder are not brought back.
                if (updatedPatternInfo != null) {
                    Logger.info("CacheCleaner", "scanPatternsAndUpdate updatedPatternInfo=" + updatedPatternInfo.describe());
                    modifiedPatternInfo = removePathFromPatterns(updatedPatternInfo, folderPath);
                } else {
                    Logger.info("CacheCleaner", "scanPatternsAndUpdate patternInfo=" + patternInfo.describe());
                    modifiedPatternInfo = removePathFromPatterns(patternInfo, folderPath);
                }

                if (modifiedPatternInfo.thumbPaths().isEmpty()) {
                    this.patternInfos.remove(modifiedPatternInfo.id());
                    patternsToDelete.add(modifiedPatternInfo);
                } else {
                    this.patternInfos.put(modifiedPatternInfo.id(), modifiedPatternInfo);
                }
            }
        }

        /**
         * For every reference element of the pattern, removes referenced ids that start with
         * folderPath, then deletes the old elements by id and writes the modified ones.
         */
        private static void updateReferencedPaths(SQLiteDatabase db, String newPatternId, String folderPath) {
            final Collection<ReferenceElement> modifiedReferenceElements = new ArrayList<>();
            final List<ReferenceElement> referenceElements = ReferenceElementDao.findByPatternId(db, newPatternId);
            for (final ReferenceElement referenceElement : referenceElements) {
                final List<String> newReferencedIds = new ArrayList<>(referenceElement.referencedIds());
                removePathsWithPrefix(newReferencedIds, folderPath);
                modifiedReferenceElements.add(new ReferenceElement.Builder(referenceElement)
                        .setReferencedIds(newReferencedIds)
                        .build());
            }

            // The old elements are deleted by id before the modified copies are written through
            // update.
            ReferenceElementDao.deleteByIds(db, com.microsoft.clarity.qs.g.w(
                    com.microsoft.clarity.qs.j.j(referenceElements, ReferenceElement::id)).h());

            for (final ReferenceElement e : modifiedReferenceElements) {
                ReferenceElementDao.update(db, e);
            }
        }

        /**
         * The iterable's iterator must support remove; callers pass fresh ArrayList copies, so the
         * lists on the stored objects are not modified.
         */
        private static void removePathsWithPrefix(Iterable<String> paths, String folderPath) {
            for (final Iterator<String> itr = paths.iterator(); itr.hasNext(); ) {
                final String path = itr.next();
                if (path.startsWith(folderPath)) {
                    itr.remove();
                }
            }
        }

        /**
         * Must run after the id-system loop in deleteRecord, because it also scans the folders of
         * the id-system infos collected there.
         */
        private void updateMaskInfoDb(SQLiteDatabase db) {
            final String folderPath = row.path(); // The pattern coming from this folder path needs to be updated
            scanPatterns(db, folderPath);
            // Scans each folder whose id-system entry lost its last reference, so patterns whose
            // only thumbnails lived there are also scheduled for deletion.
            for (final IdSystemInfo info : idSystemInfos) {
                scanPatterns(db, PathUtils.toFile(info.id()).getAbsolutePath());
            }

            /* batch delete first */
            final List<String> newPatternIds = com.microsoft.clarity.qs.j.j(patternsToDelete, PatternInfo::id);
            PatternDao.deleteByIds(db, newPatternIds, false);
            MaskInfoDao.deleteByIds(db, newPatternIds);
            ReferenceElementDao.deleteByIds(db, newPatternIds);
            PatternLinkDao.deleteByIds(db, newPatternIds);
            // Each surviving pattern is written back, and its masks and reference elements are
            // rewritten without paths under this record's folder.
            for (final PatternInfo newPatternInfo : patternInfos.values()) {
                PatternDao.update(db, newPatternInfo);

                final String newPatternId = newPatternInfo.id();
                Logger.info("CacheCleaner", "updateMaskInfoDb::" + "patternId=" + newPatternId + ", folderPath=" + folderPath);
                final Collection<MaskInfo> modifiedMaskInfos = new ArrayList<>();
                final List<MaskInfo> maskInfos = MaskInfoDao.findByPatternId(db, newPatternId);
                for (final MaskInfo maskInfo : maskInfos) {
                    // Only the record's own folder is stripped from mask lists here, not the
                    // id-system folders scanned above.
                    final List<String> modifiedShapeSrc3d = new ArrayList<>(maskInfo.shapeSrc3d());
                    removePathsWithPrefix(modifiedShapeSrc3d, folderPath);

                    final List<String> modifiedImageSrcs = new ArrayList<>(maskInfo.imageSrc());
                    removePathsWithPrefix(modifiedImageSrcs, folderPath);

                    final List<String> modifiedSecondSrcs = new ArrayList<>(maskInfo.secondSrc());
                    removePathsWithPrefix(modifiedSecondSrcs, folderPath);

                    final List<String> modifiedThumbs = new ArrayList<>(maskInfo.thumbs());
                    removePathsWithPrefix(modifiedThumbs, folderPath);

                    modifiedMaskInfos.add(
                            new MaskInfo.Builder(maskInfo)
                                    .setShapeSrc3d(modifiedShapeSrc3d)
                                    .setExtra(updateMaskInfoExtra(maskInfo, folderPath))
                                    .setImageSrc(modifiedImageSrcs)
                                    .setSecondSrc(modifiedSecondSrcs)
                                    .setThumbs(modifiedThumbs)
                                    .build()
                    );
                }

                // The old masks are deleted by id first, then each modified copy is written with
                // MaskInfoDao.update.
                MaskInfoDao.deleteByIds(db, com.microsoft.clarity.qs.g.w(
                        com.microsoft.clarity.qs.j.j(maskInfos, MaskInfo::id)).h());
                for (final MaskInfo m : modifiedMaskInfos) {
                    MaskInfoDao.update(db, m);
                }

                /* Also need to update every reference element */
                updateReferencedPaths(db, newPatternInfo.id(), folderPath);
            }
        }

        /**
         * Textures under the record folder lose their thumbnails from that folder and are written
         * back; a texture left with no thumbnails is still updated rather than deleted.
         */
        private void scanTextures(SQLiteDatabase db) {
            final String folderPath = row.path();
            final List<TextureInfo> textureInfos = TextureDao.findByFolder(db, folderPath);
            for (final TextureInfo textureInfo : textureInfos) {
                Logger.info("CacheCleaner", "scanTextureAndUpdate TextureInfo=" + textureInfo.describe());
                final TextureInfo modifiedTextureInfo = removePathFromTextures(textureInfo, folderPath);
                this.textureInfos.add(modifiedTextureInfo);
            }
            updateTexturesInDb(db, this.textureInfos);
        }

        /**
         * Reference element infos are looked up by the record id, and that id is removed from each
         * one's referenced ids.
         */
        private void scanReferenceElements(SQLiteDatabase db) {
            final List<ReferenceElementInfo> referenceElementInfos = ReferenceElementInfoDao.findByFolder(db, row.id());
            for (final ReferenceElementInfo referenceElementInfo : referenceElementInfos) {
                Logger.info("CacheCleaner", "scanReferenceElementInfosAndUpdateDb referenceElementInfo=" + referenceElementInfo.describe());
                final ReferenceElementInfo modifiedReferenceElementInfo = removeReferencedIdFromElements(referenceElementInfo, row.id());
                ReferenceElementInfoDao.update(db, modifiedReferenceElementInfo);
            }
        }

        /**
         * Reads the images for this record before deleting their rows, since the rows are needed
         * to know which files exist.
         */
        private void scanDownloadImages(SQLiteDatabase db) {
            final DownloadImageDao dao = DownloadImageDao.instance;

            final List<DownloadImageInfo> infos = dao.findByFolder(db, row.id());
            // Rows must be gone before the key check below, otherwise this record's own rows would
            // always match their key.
            dao.deleteByFolder(db, row.id());
            for (final DownloadImageInfo image : infos) {
                Logger.info("CacheCleaner", "scanDownloadImagesAndUpdateDb DownloadImageInfo=" + image.describe());
                // A file is scheduled for deletion only when no remaining row uses the same key,
                // so an image shared with another record keeps its file.
                if (DownloadImageDao.instance.findByKey(db, image.key()).isEmpty()) {
                    imagesToDelete.add(image);
                }
            }
        }

        abstract void deleteFromDatabase(SQLiteDatabase db);

        abstract void deleteFiles();

        /**
         * Runs inside deleteRows' transaction. Id-system infos are handled first because
         * updateMaskInfoDb scans the folders collected here; the record's own row is deleted last.
         */
        final void deleteRecord(SQLiteDatabase db, List<String> includingSkuIds) {
            final List<IdSystemInfo> referenceInfos = IdSystemInfoDao.findByFolder(db, row.id());
            for (final IdSystemInfo referenceInfo : referenceInfos) {
                Logger.info("CacheCleaner", "scanIdSystemInfosAndUpdateDb IdSystemInfo=" + referenceInfo.describe());
                final IdSystemInfo modifiedIdSystemInfo = removeReferencedId(referenceInfo, row.id());
                // An id-system entry with no references left is deleted and kept in idSystemInfos
                // so its folder is deleted and its size counted later.
                if (CollectionUtils.isEmpty(modifiedIdSystemInfo.referencedIds())) {
                    IdSystemInfoDao.deleteByIds(db, Collections.singletonList(modifiedIdSystemInfo.id()));
                    idSystemInfos.add(modifiedIdSystemInfo);
                } else {
                    IdSystemInfoDao.update(db, modifiedIdSystemInfo);
                }
            }

            updateMaskInfoDb(db);
            scanTextures(db);
            scanReferenceElements(db);
            scanDownloadImages(db);
            // Only SKU records reach this block. A SKU whose beauty mode maps to a major makeup
            // type is skipped; for the others, PatternLinkDao.replaceAll receives a list built
            // from this SKU's mask ids together with includingSkuIds.
            if (row.type() == com.microsoft.clarity.aq.a.b.SKU) {
                final com.microsoft.clarity.os.d skuResult = SkuDao.find(db, row.id());
                if (!skuResult.d()) {
                    Logger.warn("CacheCleaner", "Can't find sku.");
                } else {
                    final com.microsoft.clarity.is.a makeupType = SkuClassifier.toMakeupType(((Sku) skuResult.c()).beautyMode());
                    if (SkuClassifier.isMajorSku(makeupType)) {
                        Logger.info("CacheCleaner", "Skip pattern major sku. beautyMode=" + makeupType);
                    } else {
                        final List<String> skuMasks = SkuMaskDao.findByIds(db, Collections.singletonList(row.id()));
                        PatternLinkDao.replaceAll(db, com.microsoft.clarity.qs.c.q(skuMasks)
                                .m(com.microsoft.clarity.os.g.g(com.microsoft.clarity.os.g.f(includingSkuIds))).v());
                    }
                }
            }

            // Pattern relations and the subclass-specific rows go before the record row itself.
            PatternRelations.instance.deleteByIds(db, Collections.singletonList(row.id()));
            deleteFromDatabase(db);
            RecordDao.deleteById(db, row.id());
        }

        /**
         * Deletes scheduled image files and orphaned id-system paths. The size is added even when
         * the path or id is empty and nothing is deleted.
         */
        final void deleteFilesAndCountSize() {
            for (final DownloadImageInfo info : imagesToDelete) {
                final String path = info.path();
                if (!TextUtils.isEmpty(path)) {
                    FileUtils.delete(new File(path));
                }
                freedSize += info.size();
            }
            for (final IdSystemInfo info : idSystemInfos) {
                final String id = info.id();
                if (!TextUtils.isEmpty(id)) {
                    FileUtils.delete(PathUtils.toFile(id));
                }
                freedSize += info.size();
            }
        }

        /**
         * Tutorial record: database cleanup is done through TutorialDao with the record id.
         */
        private static final class TutorialEntry extends CacheEntry {
            private TutorialEntry(RecordDao.Record row) {
                super(row);
            }

            @Override
            final void deleteFromDatabase(SQLiteDatabase db) {
                TutorialDao.instance.deleteByIds(db, com.microsoft.clarity.qs.e.C(row.id()), false);
            }

            @Override
            final void deleteFiles() {
                FileUtils.delete(new File(row.path()));
                freedSize += row.size();
                deleteFilesAndCountSize();
            }
        }

        /**
         * SKU record: the record's own size is not added here, so freedSize comes only from
         * deleteFilesAndCountSize.
         */
        private static final class SkuEntry extends CacheEntry {
            private SkuEntry(RecordDao.Record row) {
                super(row);
            }

            @Override
            final void deleteFromDatabase(SQLiteDatabase db) {
                final String id = row.id();
                // The SKU is fetched while its row still exists and kept for deleteFiles; when the
                // lookup finds nothing, no SKU record is deleted and no SKU files are removed
                // later.
                final com.microsoft.clarity.os.d skuResult = SkuDao.findWithFlag(db, id, true);
                if (skuResult.d()) {
                    final Sku sku = (Sku) skuResult.c();
                    skuInfos.add(sku);
                    SkuRecordDao.deleteById(db, id);
                }
            }

            @Override
            final void deleteFiles() {
                for (final Sku sku : skuInfos) {
                    SkuFiles.delete(sku);
                }
                deleteFilesAndCountSize();
            }
        }

        /**
         * Used for both makeup and nail looks; database cleanup also calls LookHandler.deleteLook
         * with the record id.
         */
        private static final class LookEntry extends CacheEntry {
            private LookEntry(RecordDao.Record row) {
                super(row);
            }

            @Override
            final void deleteFromDatabase(SQLiteDatabase db) {
                LookInfoDao.deleteById(db, row.id());
                LookHandler.deleteLook(row.id());
            }

            @Override
            final void deleteFiles() {
                // Same file order as tutorials: record folder and size first, then shared images
                // and id-system files.
                FileUtils.delete(new File(row.path()));
                freedSize += row.size();
                deleteFilesAndCountSize();
            }
        }
    }

    /**
     * Looks up one record by id and deletes it through deleteRows, passing protectedTemplate as
     * deleteResources; an unknown id is only logged.
     */
    static void deleteById(String id, boolean protectedTemplate) {
        ThreadChecker.assertBackground();

        // getClass on a null id throws NullPointerException before any database access.
        id.getClass();
        Logger.debug("CacheCleaner", "[deleteById] id=" + id, new LogExtras());
        final com.microsoft.clarity.os.d recordResult = RecordDao.findById(getDatabase(), id);
        if (recordResult.d()) {
            Logger.info("CacheCleaner", "[deleteById] start::id=" + id);
            CacheCleaner.deleteRows(Collections.singletonList((RecordDao.Record) recordResult.c()), protectedTemplate);
            Logger.info("CacheCleaner", "[deleteById] end::id=" + id);
        } else {
            Logger.info("CacheCleaner", "[deleteById] no record::id=" + id);
        }
    }

    static com.microsoft.clarity.dt.a deleteByTypeAsync(final com.microsoft.clarity.aq.a.b sourceType) {
        // Wraps deleteByType for the given type the same way cleanUp wraps its passes; the
        // deletion itself, with deleteResources true, runs inside the lambda.
        return com.microsoft.clarity.dt.a.t(() -> deleteByType(sourceType))
                .x(com.microsoft.clarity.au.a.b());
    }

}
