/*
 * Copies bundled makeup content into local storage and the database, reading either from a test
 * directory on disk or from the app's assets, and reports each rejected item to the failure
 * tracker instead of stopping. The constructor picks the source root once, and useTestFolder then
 * decides, for every read and copy, whether paths are plain files or asset paths. preload wraps
 * preloadAll, which chains its stages in this order: built-in components, fun stickers, SKUs, SKU
 * sets, looks and feature mapping tables. The stages share loadedComponentIds: component loads add
 * ids to it, and SKU and look checks test pattern and element ids against it, so a SKU is only
 * saved when the components it needs were added earlier. Each stage has its own error handler, so
 * a failure in one stage is handled inside that stage.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.exceptions.ContentIssueException;
import com.renvivel.perfectlib.exceptions.FunStickerNotSupportedException;
import com.renvivel.perfectlib.exceptions.LookNotSupportedException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupTemplate;
import com.renvivel.perfectlib.makeupcam.camera.TemplateInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

@Keep
final class ContentPreloader {

    /**
     * Unlike the other folder fields, this one has no trailing slash; listBuiltInComponents uses
     * it as-is, and preloadBuiltInComponent passes it through lp.a.e before appending the
     * component id.
     */
    final String builtInFolder;
    final String funStickerFolder;
    final String skuFolder;
    final String skuSetFolder;
    final String lookFolder;
    /**
     * True only when the test directory exists; every method that reads or copies content branches
     * on it to choose between java.io files and streams from dp.a.e.
     */
    final boolean useTestFolder;
    private final String tutorialFolder;
    final String mappingFolder;
    final PerfectLib.InitFailureTracker errorListener;
    final Configuration.ImageSource imageSource;
    /**
     * Holds ids of components known to be present, whether they were copied in this run or were
     * already in the database; it is backed by ConcurrentHashMap, so add, remove and contains need
     * no extra locking.
     */
    final Set<String> loadedComponentIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    @SuppressWarnings("WeakerAccess")
    @Keep
    ContentPreloader(Path path,
                     PerfectLib.InitFailureTracker errorListener,
                     Configuration.ImageSource imageSource,
                     Configuration.FunStickerQuality funStickerQuality) {
        // When this directory exists it overrides the given path completely, including a non-asset
        // path that would otherwise be rejected below.
        final String TEST_FOLDER = com.microsoft.clarity.bs.a.c + "preload/";
        final File testFolder = new File(TEST_FOLDER);
        // Only an explicit SD value picks the SD sub-folder; any other value, null included,
        // yields "HD".
        final String subFolder = (funStickerQuality == Configuration.FunStickerQuality.SD) ? "SD" : "HD";
        if (testFolder.isDirectory()) {
            com.microsoft.clarity.rp.q.c("ContentPreloader", "preload test folder exist! use this folder to preload content");
            useTestFolder = true;
            builtInFolder = TEST_FOLDER + "Built-in";
            funStickerFolder = TEST_FOLDER + "FunSticker/" + subFolder + "/";
            skuFolder = TEST_FOLDER + "SKU/";
            skuSetFolder = TEST_FOLDER + "SKU_SET/";
            lookFolder = TEST_FOLDER + "LOOK/";
            mappingFolder = TEST_FOLDER + "MAPPING/";
            tutorialFolder = TEST_FOLDER + "TUTORIAL/";
        } else {
            // The constructor throws for a non-asset path, so only the test directory or assets
            // can be a source.
            if (path.isAssets) {
                com.microsoft.clarity.rp.q.c("ContentPreloader", "use assets folder to preload content");
                useTestFolder = false;
                final String ASSET_FOLDER = com.microsoft.clarity.lp.a.e(path.path);
                builtInFolder = ASSET_FOLDER + "Built-in";
                funStickerFolder = ASSET_FOLDER + "FunSticker/" + subFolder + "/";
                skuFolder = ASSET_FOLDER + "SKU/";
                skuSetFolder = ASSET_FOLDER + "SKU_SET/";
                lookFolder = ASSET_FOLDER + "LOOK/";
                mappingFolder = ASSET_FOLDER + "MAPPING/";
                tutorialFolder = ASSET_FOLDER + "TUTORIAL/";
            } else {
                throw new UnsupportedOperationException("External path isn't supported.");
            }
        }
        this.errorListener = errorListener;
        this.imageSource = imageSource;
    }

    /**
     * Converts the elapsed nanoseconds to milliseconds by integer division, which truncates; for
     * example, 2,500,400,000 ns becomes 2500 ms.
     */
    static void logTotalTime(Long startTime) {
        com.microsoft.clarity.rp.q.c("ContentPreloader",
                "preload total time=" + (System.nanoTime() - startTime) / 1000000L + " ms");
    }

    /**
     * In test mode the path is a file path. Otherwise it is an asset path, opened through dp.a.e
     * with the object from cp.a.d(), which is the same object whose getAssets() lists built-in
     * components.
     */
    void copyToFile(String path, File file) {
        if (useTestFolder) {
            com.microsoft.clarity.hp.a.c(new File(path), file);
        } else {
            com.microsoft.clarity.hp.a.d(com.microsoft.clarity.dp.a.e(com.microsoft.clarity.cp.a.d(), path), file);
        }
    }

    /**
     * The content zip must exist here (allowContentNotExist is false), so a missing zip raises
     * FileNotFoundException instead of a null folder. The template is loaded before the unpacked
     * folder goes to rp.m.d at the end.
     */
    void preloadEyeContact(com.microsoft.clarity.ar.t records, SkuDataForProtocol iface2) throws FileNotFoundException {
        final File contentFolder = unzipContent(records, true, false);
        SkuDataForProtocol.loadEyeContactTemplate(records, iface2, contentFolder);

        // Marks each eye contact pattern's attr_guid as loaded, so the later
        // isDownloadComponentsIntact check in preloadSkuByProtocolMethod can find these ids.
        for (com.microsoft.clarity.ar.t.d item : records.items) {
            final List<com.microsoft.clarity.sr.e> patterns = com.microsoft.clarity.rp.r.f(item.info.itemContent.patterns);
            for (com.microsoft.clarity.sr.e pattern : patterns) {
                loadedComponentIds.add(pattern.attr_guid);
            }
        }

        com.microsoft.clarity.rp.m.d(contentFolder);
    }

    /**
     * An empty or null file name copies nothing and returns silently; callers such as unzipContent
     * detect this afterwards by checking whether the target file exists.
     */
    void copyContentFile(String folderPath, String fileName, String copyTarget) throws FileNotFoundException {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // The target's parent directories are created first, so the copy can write into a fresh
        // per-item folder.
        final File zipFile = new File(copyTarget);
        //noinspection ConstantConditions
        zipFile.getParentFile().mkdirs();
        if (useTestFolder) {
            com.microsoft.clarity.rp.m.a(new File(folderPath, fileName), new File(copyTarget));
        } else {
            // In asset mode the source path is lp.a.e(folderPath) followed directly by the file
            // name, not joined with File.
            copyAssetFile(com.microsoft.clarity.lp.a.e(folderPath) + fileName, copyTarget);
        }
    }

    /**
     * A look passes only when 1 <= version <= currentVersion. For example, version 2.0 with
     * current 3.0 is stored; 0.5, or 3.5 with current 3.0, is rejected with
     * LookNotSupportedException. The Float arguments are unboxed, and Float.compare puts NaN above
     * every value, so a NaN version fails the second test.
     */
    void putValidMetadata(Map<String, com.microsoft.clarity.vq.b> validLooks, com.microsoft.clarity.vq.b look,
            Float version, Float currentVersion) {
        final String id = look.j();
        if (Float.compare(version, 1.0F) >= 0 && Float.compare(currentVersion, version) >= 0) {
            validLooks.put(id, look);
            return;
        }
        final String message = id + " makeupVer is " + version + ", it's out of version, current is " + currentVersion;
        com.microsoft.clarity.rp.q.e("ContentPreloader", "[putValidMetadata] " + message);
        errorListener.addFailure(id, new LookNotSupportedException(message));
    }

    /**
     * Checks every id instead of stopping at the first missing one, so each missing id is passed
     * to rp.q.e. An empty iterable returns true.
     */
    boolean isDownloadComponentsIntact(Iterable<String> componentIds) {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[isDownloadComponentsIntact] check component available");
        boolean intact = true;
        for (String id : componentIds) {
            if (!loadedComponentIds.contains(id)) {
                com.microsoft.clarity.rp.q.e("ContentPreloader",
                        "[isDownloadComponentsIntact] lack of component id=" + id);
                intact = false;
            }
        }
        return intact;
    }

    /**
     * Each element's id b must be a key of the metadata map; the map's values are not inspected.
     * Every missing id is passed to rp.q.e, and no elements returns true.
     */
    static boolean isReferenceElementIdIntegrity(Iterable<com.microsoft.clarity.vq.b.a> elements, Map<String, ?> metadata) {
        boolean intact = true;
        for (com.microsoft.clarity.vq.b.a element : elements) {
            if (!metadata.containsKey(element.b)) {
                com.microsoft.clarity.rp.q.e("ContentPreloader",
                        "[isReferenceElementIdIntegrity] lack of element id=" + element.b);
                intact = false;
            }
        }
        return intact;
    }

    /**
     * The work runs inside the lambda given to dt.h.t. Any throwable from it goes to onSkuFailed,
     * which records it against this SKU's guid.
     */
    com.microsoft.clarity.dt.j preloadSku(com.microsoft.clarity.ar.t sku) {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSku] preload the new SKU, id=" + sku.skuGUID);
        return com.microsoft.clarity.dt.h.t(() -> preloadSkuByProtocolMethod(sku)).A(e -> onSkuFailed(sku, e));
    }

    com.microsoft.clarity.dt.j preloadLookContent(com.microsoft.clarity.vq.b look) throws FileNotFoundException {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadLook] id=" + look.j());
        final String fileName = getFileName(look.c());
        final String copyPath = com.microsoft.clarity.cs.a.e(look) + "/" + fileName;
        copyContentFile(lookFolder + look.j() + "/", fileName, copyPath);
        final File file = new File(copyPath);
        return com.microsoft.clarity.ir.c1.c.f(look, file).k("Look".equalsIgnoreCase(look.h()))
                .c(((com.microsoft.clarity.np.d.a) null).a(look.d()))
                .b(com.microsoft.clarity.ds.b.a(com.microsoft.clarity.yr.c.b.CAM, look.j(), look.p()))
                .j(loadedComponentIds).p()
                .d().y(() -> {
                    // The look is written to the database with vq.a.b before the copied file is
                    // returned; finishLookPreload receives that file later.
                    com.microsoft.clarity.vq.a.b(YMKDatabase.openWritable(), look.e(), look);
                    return file;
                }).k(() -> {
                    if (!"Look".equalsIgnoreCase(look.j())) {
                        loadedComponentIds.remove(look.j());
                    }
                });
    }

    /**
     * Pairs preloadBuiltInComponent with onIdSystemComponentFailed, so a failed component is
     * recorded against its id.
     */
    com.microsoft.clarity.dt.j preloadIdSystemComponent(String id) {
        return com.microsoft.clarity.dt.h.t(() -> preloadBuiltInComponent(id)).A(e -> onIdSystemComponentFailed(id, e));
    }

    /**
     * Reads SKU_SET_info.json first and metadata.json second. Every listed set must be
     * version-valid, and every listed set must also appear in the metadata before the sets are
     * passed to rr.q.d.a.
     */
    com.microsoft.clarity.dt.m preloadSkuSets() throws FileNotFoundException {
        final String versionFilePath = skuSetFolder + "SKU_SET_info.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSkuSet] read versionFilePath=" + versionFilePath);
        final String versionJson = readFileText(versionFilePath);
        final SkuSetInfo skuSetInfo = com.microsoft.clarity.ip.a.b.n(versionJson, SkuSetInfo.class);
        final List<String> skuSetIds = new ArrayList<>();
        for (SkuSetInfo.SkuSetInfoEntry entry : skuSetInfo.skuSets) {
            skuSetIds.add(entry.guid);
            // Accepts makeupVer in [1, 4]. The first entry outside it, for example 4.5 because
            // Float.compare(4.0, 4.5) < 0, makes the whole method return dt.a.k() without reading
            // metadata.json; ids collected so far are not used.
            if (Float.compare(entry.makeupVer, 1.0F) >= 0 && Float.compare(4.0F, entry.makeupVer) >= 0) {
                continue;
            }
            com.microsoft.clarity.rp.q.c("ContentPreloader", "Version of skuSetID : " + entry.guid + " is not supported.");
            return com.microsoft.clarity.dt.a.k();
        }
        final String metadataFilePath = skuSetFolder + "metadata.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSkuSet] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readFileText(metadataFilePath);
        // ArrayList.remove(Object) removes one occurrence per metadata set. If SKU_SET_info.json
        // lists a guid twice but the metadata holds it once, one copy stays missing and the
        // exception below is thrown. Sets found only in the metadata are allowed.
        final Collection<String> missingSkuSetIds = new ArrayList<>(skuSetIds);
        final com.microsoft.clarity.mr.b metadata = com.microsoft.clarity.ip.a.b.n(metadataJson,
                com.microsoft.clarity.mr.b.class);
        for (com.microsoft.clarity.mr.b.c skuSet : metadata.b()) {
            com.microsoft.clarity.rp.q.c("ContentPreloader",
                    "[queryAndSyncToDB] getSkuSetList::skuSetId=" + skuSet.skuSetId);
            missingSkuSetIds.remove(skuSet.skuSetId);
        }
        if (!missingSkuSetIds.isEmpty()) {
            com.microsoft.clarity.rp.q.e("ContentPreloader",
                    "[queryAndSyncToDB] Can't get these SKU sets=" + missingSkuSetIds);
            throw new RuntimeException("Can't get these SKU sets=" + missingSkuSetIds);
        }
        return com.microsoft.clarity.rr.q.d.a(metadata.b(), true);
    }

    /**
     * Returns a folder only for ImageSource.FILE when the room image zip was copied and unpacked.
     * Every other case returns null: another image source, an empty zip name (nothing is copied,
     * so the exists check fails) or any throwable, which is caught and passed to rp.q.c.
     */
    String getRoomFolder(com.microsoft.clarity.ar.t sku) {
        if (imageSource == Configuration.ImageSource.FILE) {
            try {
                final String folderPath = com.microsoft.clarity.lp.a.e(skuFolder) + com.microsoft.clarity.lp.a.e(sku.skuGUID);
                final String roomZipFileName = getFileName(sku.sku_images_room_zip);
                final String copyPath = com.microsoft.clarity.cs.a.b(com.microsoft.clarity.qr.m.a(sku,
                        com.microsoft.clarity.qr.m.a.IMAGE_ZIP));
                copyContentFile(folderPath, roomZipFileName, copyPath);
                // If the zip name is empty, copyContentFile copies nothing, so this existence
                // check is what skips unpacking.
                if (new File(copyPath).exists()) {
                    final com.microsoft.clarity.qr.l.b unzip = new com.microsoft.clarity.qr.l.d(sku, true);
                    com.microsoft.clarity.os.e.p(unzip.b());
                    unzip.a(true);
                    return unzip.c();
                }
            } catch (Throwable e) {
                com.microsoft.clarity.rp.q.c("ContentPreloader", "[getRoomFolder] failed. id=" + sku.skuGUID);
            }
        }
        return null;
    }

    /**
     * Returns the text after the last "/". For example, "a/b/c.zip" gives "c.zip", a name with no
     * slash is returned whole because lastIndexOf gives -1, "a/b/" gives "", and null or empty
     * gives "".
     */
    static String getFileName(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            return "";
        }
        return filepath.substring(filepath.lastIndexOf("/")+1);
    }

    /**
     * Copies the SKU's content zip to the path from qr.m.a, unpacks it with qr.l.a and returns the
     * unpacked folder. Only a FileNotFoundException from the copy becomes null, and only when
     * allowContentNotExist is set. A missing zip after the copy, or a missing folder after
     * unpacking, raises IllegalStateException.
     */
    File unzipContent(com.microsoft.clarity.ar.t records, boolean isBuiltIn, boolean allowContentNotExist) throws FileNotFoundException {
        final String folderPath = com.microsoft.clarity.lp.a.e(skuFolder) + com.microsoft.clarity.lp.a.e(records.skuGUID);
        final String contentZipFileName = getFileName(records.content_zip);
        final String copyPath = com.microsoft.clarity.cs.a.b(com.microsoft.clarity.qr.m.a(records,
                com.microsoft.clarity.qr.m.a.CONTENT_ZIP));

        try {
            copyContentFile(folderPath, contentZipFileName, copyPath);
        } catch (FileNotFoundException e) {
            if (allowContentNotExist) {
                com.microsoft.clarity.rp.q.e("ContentPreloader", "content zip is not in asset folder. SKU guid=" + records.skuGUID);
                return null;
            }
            throw e;
        }

        // An empty content_zip copies nothing, so this check raises an error instead of unpacking
        // a file that is not there.
        if (!new File(copyPath).exists()) {
            throw new IllegalStateException("No content ZIP. SKU guid=" + records.skuGUID);
        }

        final com.microsoft.clarity.qr.l.b unzip = new com.microsoft.clarity.qr.l.a(records, isBuiltIn);
        // The unzipper's path b() is handed to os.e.p before a(true) is called; c() then gives the
        // folder that is checked below.
        com.microsoft.clarity.os.e.p(unzip.b());
        unzip.a(true);
        final File contentFolder = new File(unzip.c());

        if (!contentFolder.exists()) {
            throw new IllegalStateException("Content ZIP file unzip failed. SKU guid=" + records.skuGUID);
        }
        return contentFolder;
    }

    /**
     * Nail content is optional: a missing zip returns without merging, and the SKU is then judged
     * only by the download-component check in preloadSkuByProtocolMethod.
     */
    void preloadNail(com.microsoft.clarity.ar.t records, SkuDataForProtocol sdfp) throws FileNotFoundException {
        final File contentFolder = unzipContent(records, false, true);
        if (contentFolder == null) {
            return;
        }
        // makeup_template.xml in the unpacked folder is parsed as SourceType.SKU, and its result
        // is merged into the SKU data before its ids are read.
        final com.microsoft.clarity.rr.b.c templateConfig = com.microsoft.clarity.rr.b.g(
                com.microsoft.clarity.lp.a.e(contentFolder.getAbsolutePath()),
                "makeup_template.xml", MakeupTemplate.SourceType.SKU);
        SkuDataForProtocol.mergeSkuData(records, sdfp, templateConfig);
        boolean loadedIdNotZero = false;
        for (com.microsoft.clarity.rr.i0 aio : templateConfig.e()) {
            loadedIdNotZero = true;
            loadedComponentIds.add(aio.b());
        }
        // The unpacked folder is handed to rp.m.d only when the template yields no ids; when it
        // yields ids, the folder is left in place.
        if (!loadedIdNotZero) {
            com.microsoft.clarity.rp.m.d(contentFolder);
        }
    }

    /**
     * Resolves relativePath against skuFolder and loads it as an ID system component. On success
     * preloadIdSystemContent adds the id to loadedComponentIds, which is what callers check
     * afterwards; its exceptions are not caught here.
     */
    void reloadComponent(String componentId, String relativePath) {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "reloading ");
        final String fullPath = com.microsoft.clarity.lp.a.e(skuFolder) + relativePath;
        preloadIdSystemContent(componentId, fullPath);
    }

    /**
     * A template needs a copy only when the result of sq.a.a(...).d() is false. Otherwise its guid
     * is marked as loaded, so later checks count it as present without copying it again.
     */
    boolean shouldPreloadFunSticker(FunStickerInfo.Template template) {
        final String guid = template.guid;
        if (!com.microsoft.clarity.sq.a.a(YMKDatabase.openReadable(), guid).d()) {
            return true;
        }
        loadedComponentIds.add(guid);
        com.microsoft.clarity.rp.q.c("ContentPreloader",
                "[preloadFunStickerContent] pass already in database component, id=" + guid);
        return false;
    }

    /**
     * Cross-checks SKU_info.json against metadata.json in both directions. A guid in only one of
     * the two files is recorded as a ContentIssueException; the SKUs present in both are then
     * filtered by version.
     */
    com.microsoft.clarity.dt.f readSkuMetadata() throws FileNotFoundException {
        final String versionFilePath = skuFolder + "SKU_info.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSku] read versionFilePath=" + versionFilePath);
        final String versionJson = readFileText(versionFilePath);
        final SkuInfo skuInfo = com.microsoft.clarity.ip.a.b.n(versionJson, SkuInfo.class);
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSku] check versions, size=" + skuInfo.skus.size());
        final String metadataFilePath = skuFolder + "metadata.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSku] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readFileText(metadataFilePath);
        final com.microsoft.clarity.or.g metadata = new com.microsoft.clarity.or.g(metadataJson);
        final Collection<com.microsoft.clarity.ar.t> skus = metadata.d();
        final List<String> metadataSkuIds = com.microsoft.clarity.qs.c.q(skus)
                .x((com.microsoft.clarity.ar.t sku) -> sku.skuGUID).v();
        // If SKU_info.json repeats a guid, the later entry replaces the earlier one in this map.
        final Map<String, SkuInfo.SkuInfoEntry> entries = new HashMap<>();
        for (SkuInfo.SkuInfoEntry entry : skuInfo.skus) {
            entries.put(entry.guid, entry);
            if (!metadataSkuIds.contains(entry.guid)) {
                final String message = "sku id=" + entry.guid
                        + " only define in file SKU_info.json, also has to define in metadata.json!";
                com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSku] " + message);
                errorListener.addFailure(entry.guid, new ContentIssueException(message));
            }
        }
        final List<com.microsoft.clarity.ar.t> validSkus = new ArrayList<>();
        for (com.microsoft.clarity.ar.t sku : skus) {
            final SkuInfo.SkuInfoEntry entry = entries.get(sku.skuGUID);
            if (entry == null) {
                final String message = "sku id=" + sku.skuGUID
                        + " only define in file metadata.json, also has to define in SKU_info.json correctly!";
                com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSku] " + message);
                errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                continue;
            }
            // Keeps a SKU when 1 <= makeupVer <= is.c.a(type) and 1 <= skuFormatVer <= 4. For
            // example, a type value of 3.0 with makeupVer 2.0 and skuFormatVer 4.0 passes.
            // skuFormatVer 5.0 is dropped here with no failure recorded.
            if (Float.compare(entry.makeupVer, 1.0F) >= 0
                    && Float.compare(com.microsoft.clarity.is.c.a(sku.type), entry.makeupVer) >= 0
                    && Float.compare(entry.skuFormatVer, 1.0F) >= 0 && Float.compare(4.0F, entry.skuFormatVer) >= 0) {
                validSkus.add(sku);
            }
        }
        com.microsoft.clarity.rp.q.c("ContentPreloader",
                "[preloadSku] preload metadata size=" + metadata.d().size() + ", after version filter size=" + validSkus.size());
        return com.microsoft.clarity.dt.e.H(SkuUtils.prepareForPreload(validSkus));
    }

    /**
     * try-with-resources closes the reader even when parsing fails. The pair holds the feature
     * type and the table's a() value.
     */
    static Pair readMappingTable(Callable<Reader> readerCallable, String featureType) throws Exception {
        final com.microsoft.clarity.nr.a mappingTable;
        try (Reader reader = readerCallable.call()) {
            mappingTable = com.microsoft.clarity.fs.b.a_6.m(reader, com.microsoft.clarity.nr.a.class);
        }
        com.microsoft.clarity.rp.q.c("ContentPreloader", "Feature type \"" + featureType + "\" mapping file preloaded.");
        return Pair.create(featureType, mappingTable.a());
    }

    /**
     * Looks for the zip at <builtInFolder>/<id>/content.zip, with both parts passed through
     * lp.a.e.
     */
    String preloadBuiltInComponent(String id) {
        return preloadIdSystemContent(id,
                com.microsoft.clarity.lp.a.e(builtInFolder) + com.microsoft.clarity.lp.a.e(id) + "content.zip");
    }

    /**
     * Every path returns the same SKU object, whether the SKU was saved, skipped or rejected;
     * rejections are recorded in errorListener. Type checks go through rr.a.a(sku.type), and
     * eyewear, ring/bracelet/watch and earrings each return early from their own branch.
     */
    com.microsoft.clarity.ar.t preloadSkuByProtocolMethod(com.microsoft.clarity.ar.t sku) throws FileNotFoundException {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSkuByProtocolMethod] sku id=" + sku.skuGUID);
        // The room folder may be null. copySkuContent is handed over as the copier, so content
        // copies use skuFolder as their source.
        final String roomFolder = getRoomFolder(sku);
        final SkuDataForProtocol.ContentCopier copier = this::copySkuContent;
        final SkuDataForProtocol skuData = SkuDataForProtocol.create(Collections.singleton(sku), imageSource, roomFolder, copier);
        // The unpacked room folder is only needed while SkuDataForProtocol.create runs, and is
        // handed to rp.m.d right after.
        if (roomFolder != null) {
            com.microsoft.clarity.rp.m.d(new File(roomFolder));
        }
        if (com.microsoft.clarity.rr.a.a(sku.type) == com.microsoft.clarity.is.c.EYE_WEAR) {
            // An eyewear SKU without a sub type returns unsaved and records no failure.
            if (TextUtils.isEmpty(sku.subType)) {
                com.microsoft.clarity.rp.q.e("ContentPreloader", "Skip empty sub type for eyewear SKU.");
                return sku;
            }
            if (com.microsoft.clarity.is.b.EYEWEAR_CUBE.i().equals(sku.subType)) {
                // Cube eyewear brings its own content zip, which must exist; its template is
                // loaded before the folder goes to rp.m.d.
                final File contentFolder = unzipContent(sku, true, false);
                SkuDataForProtocol.loadEyewearCubeTemplate(sku, skuData, contentFolder);
                com.microsoft.clarity.rp.m.d(contentFolder);
            } else {
                if (!com.microsoft.clarity.is.b.EYEWEAR_3D.i().equals(sku.subType)) {
                    com.microsoft.clarity.rp.q.e("ContentPreloader",
                            "Skip unknown sub type '" + sku.subType + "' for eyewear SKU.");
                    return sku;
                }
                // 3D eyewear needs every pattern guid already in loadedComponentIds. Unlike rings
                // and earrings, it makes no reload attempt, so the first empty or missing guid
                // rejects the SKU.
                for (com.microsoft.clarity.ar.t.d item : sku.items) {
                    for (com.microsoft.clarity.sr.e pattern : item.info.itemContent.patterns) {
                        if (TextUtils.isEmpty(pattern.attr_patternGuid)) {
                            final String message = "No pattern GUID can be found in SKU '" + item.itemGUID + "'";
                            com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
                            errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                            return sku;
                        }
                        if (!loadedComponentIds.contains(pattern.attr_patternGuid)) {
                            final String message = "preload sku failed, lack of pattern=" + pattern.attr_patternGuid + ", id="
                                    + sku.skuGUID;
                            com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
                            errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                            return sku;
                        }
                    }
                }
            }
            skuData.saveToDatabase();
            return sku;
        }
        // For rings, bracelets and watches, a missing pattern gets one reload attempt: the SKU's
        // own content zip, resolved under skuFolder, is loaded as that pattern's component. The
        // loop continues only if the id is present afterwards.
        if (com.microsoft.clarity.qs.e.E(com.microsoft.clarity.is.c.RING, com.microsoft.clarity.is.c.BRACELET,
                com.microsoft.clarity.is.c.WATCH).contains(com.microsoft.clarity.rr.a.a(sku.type))) {
            for (com.microsoft.clarity.ar.t.d item : sku.items) {
                for (com.microsoft.clarity.sr.e pattern : item.info.itemContent.patterns) {
                    if (TextUtils.isEmpty(pattern.attr_patternGuid)) {
                        final String message = "No pattern GUID can be found in SKU '" + item.itemGUID + "'";
                        com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
                        errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                        return sku;
                    }
                    if (!loadedComponentIds.contains(pattern.attr_patternGuid)) {
                        final String message = "preload sku failed, lack of pattern=" + pattern.attr_patternGuid + ", id=" + sku.skuGUID;
                        com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
                        final File contentZip = new File(com.microsoft.clarity.lp.a.e(skuFolder) + sku.content_zip);
                        new File("");
                        com.microsoft.clarity.rp.q.c("ContentPreloader", "try to reload " + contentZip.getAbsolutePath());
                        reloadComponent(pattern.attr_patternGuid, sku.content_zip);
                        if (loadedComponentIds.contains(pattern.attr_patternGuid)) {
                            com.microsoft.clarity.rp.q.c("ContentPreloader",
                                    "Content zip of " + pattern.attr_patternGuid + "reloaded.");
                            continue;
                        }
                        errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                        return sku;
                    }
                }
            }
            skuData.saveToDatabase();
            return sku;
        }
        // Earrings read pattern guids from item.info.pattern instead of itemContent.patterns, but
        // use the same single reload attempt as rings.
        if (com.microsoft.clarity.rr.a.a(sku.type) == com.microsoft.clarity.is.c.EARRINGS) {
            for (com.microsoft.clarity.ar.t.d item : sku.items) {
                for (String patternGuid : item.info.pattern) {
                    if (TextUtils.isEmpty(patternGuid)) {
                        final String message = "No pattern GUID can be found in SKU '" + item.itemGUID + "'";
                        com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
                        errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                        return sku;
                    }
                    if (!loadedComponentIds.contains(patternGuid)) {
                        final String message = "preload sku failed, lack of pattern=" + patternGuid + ", id=" + sku.skuGUID;
                        com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
                        com.microsoft.clarity.rp.q.c("ContentPreloader",
                                "try to reload " + new File(com.microsoft.clarity.lp.a.e(skuFolder) + sku.content_zip)
                                .getAbsolutePath());
                        reloadComponent(patternGuid, sku.content_zip);
                        if (loadedComponentIds.contains(patternGuid)) {
                            com.microsoft.clarity.rp.q.c("ContentPreloader", "Content zip of " + patternGuid + " reloaded.");
                            continue;
                        }
                        errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
                        return sku;
                    }
                }
            }
            skuData.saveToDatabase();
            return sku;
        }
        // Nail and eye contact SKUs first load their own content, which adds their ids to
        // loadedComponentIds; all other types go straight to the component check.
        if (com.microsoft.clarity.rr.a.a(sku.type) == com.microsoft.clarity.is.c.NAIL) {
            preloadNail(sku, skuData);
        } else if (com.microsoft.clarity.rr.a.a(sku.type) == com.microsoft.clarity.is.c.EYE_CONTACT) {
            preloadEyeContact(sku, skuData);
        }
        // Only ID system components have to be present before the SKU can be saved.
        if (isDownloadComponentsIntact(com.microsoft.clarity.qs.c.q(skuData.downloadComponents)
                .m((SkuDataForProtocol.DownloadComponent component) ->
                        component.getType() == SkuDataForProtocol.ComponentType.IDC
                                || component.getType() == SkuDataForProtocol.ComponentType.IDC_FILES)
                .x((SkuDataForProtocol.DownloadComponent component) -> component.getId()).v())) {
            skuData.saveToDatabase();
        } else {
            final String message = "preload sku failed, lack of download component, id=" + sku.skuGUID;
            com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadSkuByProtocolMethod] " + message);
            errorListener.addFailure(sku.skuGUID, new ContentIssueException(message));
        }
        return sku;
    }

    /**
     * Returns dt.e.y() instead of failing when the mapping file is missing, is not a regular file
     * or cannot be read. The reader is opened only inside the callable, so the file is read when
     * readMappingTable runs.
     */
    com.microsoft.clarity.dt.f preloadMappingTable(String featureType) {
        final Callable<Reader> readerCallable;
        if (useTestFolder) {
            final File file = new File(mappingFolder, featureType + ".json");
            // In test mode the file is <mappingFolder>/<type>.json; both a missing path and a
            // directory are skipped with a message passed to rp.q.c.
            if (!file.exists()) {
                com.microsoft.clarity.rp.q.c("ContentPreloader", "Feature type \"" + featureType + "\" isn't existed.");
                return com.microsoft.clarity.dt.e.y();
            }
            if (!file.isFile()) {
                com.microsoft.clarity.rp.q.c("ContentPreloader", "Mapping file isn't a file. path=" + file);
                return com.microsoft.clarity.dt.e.y();
            }
            readerCallable = () -> openFileReader(file);
        } else {
            final String assetPath = mappingFolder + featureType + ".json";
            // Opening the asset only checks that it exists.
            InputStream stream = null;
            try {
                stream = com.microsoft.clarity.dp.a.e(com.microsoft.clarity.cp.a.d(), assetPath);
            } catch (Throwable e) {
                com.microsoft.clarity.rp.q.c("ContentPreloader",
                        "Mapping file isn't existed or isn't a file. path=" + assetPath);
                return com.microsoft.clarity.dt.e.y();
            } finally {
                // The probe stream is closed here in all cases, so the real read opens a second
                // stream later through openAssetReader.
                com.microsoft.clarity.ss.c.b(stream);
            }
            readerCallable = () -> openAssetReader(assetPath);
        }
        // Read or parse errors are passed to rp.q.f and replaced with dt.e.y(), so one bad table
        // does not raise an error from this method.
        return com.microsoft.clarity.dt.h.t(() -> readMappingTable(readerCallable, featureType)).G().P(e -> {
            com.microsoft.clarity.rp.q.f("ContentPreloader", "Preload mapping table failed. type=" + featureType, e);
            return com.microsoft.clarity.dt.e.y();
        });
    }

    /**
     * Splits the accepted metadata into reference elements and looks that still need copying. The
     * returned collection lists every reference element before any look.
     */
    com.microsoft.clarity.dt.f filterLooks(Map<String, com.microsoft.clarity.vq.b> metadata) {
        final List<com.microsoft.clarity.vq.b> referenceElements = new ArrayList<>();
        final List<com.microsoft.clarity.vq.b> looks = new ArrayList<>();
        for (com.microsoft.clarity.vq.b look : metadata.values()) {
            StringBuilder builder;
            // Readlookmetadata only lets through the Look, NailLook, Earrings and EyeWear types,
            // so this branch handles the Earrings and EyeWear entries.
            if (!"Look".equalsIgnoreCase(look.h()) && !"NailLook".equalsIgnoreCase(look.h())) {
                // The id is marked as loaded before the database lookup, so entries already stored
                // and entries about to be copied both count as present.
                loadedComponentIds.add(look.j());
                if (com.microsoft.clarity.wq.a.c(YMKDatabase.openReadable(), look.j()) == null) {
                    referenceElements.add(look);
                    continue;
                }
                builder = new StringBuilder("[preloadLook] pass already in database reference_element, id=");
            } else {
                // A look whose reference element was rejected or skipped by readLookMetadata is
                // missing from the map, so it fails here with a ContentIssueException.
                if (!isReferenceElementIdIntegrity(look.r(), metadata)) {
                    final String message = "preload failed, lack of reference_element, id=" + look.j();
                    com.microsoft.clarity.rp.q.e("ContentPreloader", message);
                    errorListener.addFailure(look.j(), new ContentIssueException(message));
                    continue;
                }
                // Only a higher t() than the installed version triggers a copy; the old cache is
                // deleted first. An equal or lower value keeps the installed look.
                if (look.t() > LookHandler.getInstalledLookVersion(look)) {
                    CacheCleaner.deleteLookCache(look.j(), true);
                    looks.add(look);
                    continue;
                }
                builder = new StringBuilder("[preloadLook] pass already in database look, id=");
            }
            com.microsoft.clarity.rp.q.c("ContentPreloader", builder.append(look.j()).toString());
        }
        com.microsoft.clarity.rp.q.c("ContentPreloader",
                "[preloadLook] preload referenceElementList.size()=" + referenceElements.size() + ", lookList.size()=" + looks.size());
        final Collection<com.microsoft.clarity.vq.b> all = new ArrayList<>(referenceElements);
        all.addAll(looks);
        return com.microsoft.clarity.dt.e.H(all);
    }

    /**
     * Both streams are closed by try-with-resources; FileOutputStream replaces any existing target
     * file. Any throwable is passed to rp.q.f and then rethrown through rp.t.a, so this method
     * declares no checked exception.
     */
    private static void copyAssetFile(String assetPath, String targetPath) {
        try (InputStream input = com.microsoft.clarity.dp.a.e(com.microsoft.clarity.cp.a.d(), assetPath);
             FileOutputStream output = new FileOutputStream(targetPath)) {
            com.microsoft.clarity.ss.b.a(input, output);
        } catch (Throwable e) {
            com.microsoft.clarity.rp.q.f("ContentPreloader", "Copy asset files failed, file=" + assetPath, e);
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    /**
     * The failure is wrapped in ContentIssueException and recorded under the SKU's guid. The SKU
     * itself is then passed to dt.h.x.
     */
    com.microsoft.clarity.dt.j onSkuFailed(com.microsoft.clarity.ar.t sku, Throwable e) {
        com.microsoft.clarity.rp.q.f("ContentPreloader", "[preloadSku] failed, id=" + sku.skuGUID, e);
        errorListener.addFailure(sku.skuGUID, new ContentIssueException(e));
        return com.microsoft.clarity.dt.h.x(sku);
    }

    /**
     * The content copy and database write run first, then finishLookPreload gets the copied file.
     * A failure in either step goes to onLookFailed.
     */
    com.microsoft.clarity.dt.j preloadLook(com.microsoft.clarity.vq.b look) {
        return com.microsoft.clarity.dt.h.h(() -> preloadLookContent(look))
                .y((File file) -> finishLookPreload(look, file))
                .A(e -> onLookFailed(look, e));
    }

    /**
     * Reads <funStickerFolder>/metadata.json; the folder already includes the SD or HD sub-folder
     * chosen in the constructor.
     */
    Collection<FunStickerInfo.Template> readFunStickerTemplates() throws FileNotFoundException {
        final String metadataFilePath = funStickerFolder + "metadata.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadFunStickerContent] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readFileText(metadataFilePath);
        final Collection<FunStickerInfo.Template> templates =
                com.microsoft.clarity.ip.a.b.n(metadataJson, FunStickerInfo.class).templates;
        com.microsoft.clarity.rp.q.c("ContentPreloader",
                "[preloadFunStickerContent] parse templates, size=" + templates.size());
        return templates;
    }

    /**
     * Mirrors onSkuFailed: the error is wrapped in ContentIssueException under the look's id, and
     * the look is passed to dt.h.x.
     */
    com.microsoft.clarity.dt.j onLookFailed(com.microsoft.clarity.vq.b look, Throwable e) {
        com.microsoft.clarity.rp.q.f("ContentPreloader", "[preloadLook] failed, id=" + look.j(), e);
        errorListener.addFailure(look.j(), new ContentIssueException(e));
        return com.microsoft.clarity.dt.h.x(look);
    }

    /**
     * The target file from ir.l0.t(guid) is computed once and given to both the copy and the
     * failure handler, so the handler receives the exact file the copy wrote.
     */
    com.microsoft.clarity.dt.j preloadFunSticker(FunStickerInfo.Template template) {
        final String guid = template.guid;
        final File file = com.microsoft.clarity.ir.l0.t(guid);
        return com.microsoft.clarity.dt.h.t(() -> copyFunSticker(guid, template, file))
                .A(e -> onFunStickerFailed(file, guid, e));
    }

    /**
     * Copying is needed only when neither zq.a.h nor er.a.b finds the id in the database.
     * Otherwise the id is marked as loaded and the component is skipped.
     */
    boolean shouldPreloadIdSystemComponent(String id) {
        final SQLiteDatabase database = YMKDatabase.openReadable();
        if (com.microsoft.clarity.zq.a.h(database, id) == null && com.microsoft.clarity.er.a.b(database, id) == null) {
            return true;
        }
        loadedComponentIds.add(id);
        com.microsoft.clarity.rp.q.c("ContentPreloader",
                "[preloadIdSystemContent] pass already in database component, id=" + id);
        return false;
    }

    /**
     * The partly written file goes to rp.m.d first. A FunStickerNotSupportedException is recorded
     * as-is, so the tracker keeps the version error type, while any other error is wrapped in
     * ContentIssueException.
     */
    com.microsoft.clarity.dt.j onFunStickerFailed(File file, String guid, Throwable e) {
        com.microsoft.clarity.rp.m.d(file);
        com.microsoft.clarity.rp.q.f("ContentPreloader", "preload fun sticker content failed, id=" + guid, e);
        if (e instanceof FunStickerNotSupportedException) {
            errorListener.addFailure(guid, e);
        } else {
            errorListener.addFailure(guid, new ContentIssueException(e));
        }
        return com.microsoft.clarity.dt.h.t(() -> guid);
    }

    /**
     * The failure is recorded under the component id. The lambda given to dt.h.t then yields that
     * id.
     */
    com.microsoft.clarity.dt.j onIdSystemComponentFailed(String id, Throwable e) {
        com.microsoft.clarity.rp.q.f("ContentPreloader", "preload ID system content failed, id=" + id, e);
        errorListener.addFailure(id, new ContentIssueException(e));
        return com.microsoft.clarity.dt.h.t(() -> id);
    }

    /**
     * The copied look file goes to rp.m.d once the look has been saved, and the look is then
     * registered with LookHandler.
     */
    static com.microsoft.clarity.vq.b finishLookPreload(com.microsoft.clarity.vq.b look, File file) {
        com.microsoft.clarity.rp.m.d(file);
        LookHandler.addPreloadedLook(look);
        return look;
    }

    /**
     * File.list returns null when the path is not a directory or cannot be read. requireNonNull
     * turns that case into a NullPointerException whose message names the folder.
     */
    String[] listBuiltInComponents() throws IOException {
        final String[] names;
        if (useTestFolder) {
            names = new File(builtInFolder).list();
        } else {
            names = com.microsoft.clarity.cp.a.d().getAssets().list(builtInFolder);
        }
        Objects.requireNonNull(names, "asset folder is invalid, path=" + builtInFolder);
        return names;
    }

    /**
     * If constructing the reader fails, the partly opened FileReader (null if FileReader itself
     * failed) goes to ss.c.c, and the error is rethrown through rp.t.a, so this method declares no
     * checked exception.
     */
    static Reader openFileReader(File file) {
        FileReader reader = null;
        try {
            reader = new FileReader(file);
            return new BufferedReader(reader);
        } catch (Throwable e) {
            com.microsoft.clarity.ss.c.c(reader);
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    /**
     * Built-in names are reduced to their last path segment, empty names are dropped, and ids
     * already in the database are skipped before copying. The fun sticker stage filters the same
     * way by template guid.
     */
    com.microsoft.clarity.dt.m preloadAll() {
        return com.microsoft.clarity.dt.e.G(this::listBuiltInComponents).C(Arrays::asList)
                .L(name -> new File(name).getName())
                .z(id -> !TextUtils.isEmpty(id))
                .z(this::shouldPreloadIdSystemComponent)
                .E(this::preloadIdSystemComponent).X().w()
                .v(() -> com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadIdSystemContent] done"))
                .o(e -> {
                    // An error in the built-in stage is passed to rp.q.f and replaced by dt.a.k().
                    com.microsoft.clarity.rp.q.f("ContentPreloader", "preload ID system content error", e);
                    return com.microsoft.clarity.dt.a.k();
                })
                .f(com.microsoft.clarity.dt.e.G(this::readFunStickerTemplates).C(com.microsoft.clarity.kt.a.h())
                        .z((FunStickerInfo.Template template) -> !TextUtils.isEmpty(template.guid))
                        .z(this::shouldPreloadFunSticker)
                        .E(this::preloadFunSticker).X().w()
                        .v(() -> com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadFunStickerContent] done"))
                        .o(e -> {
                            // A FileNotFoundException, usually from a missing metadata file, goes
                            // to rp.q.e with the exception appended to the text. Any other error
                            // goes to rp.q.f with the throwable as a separate argument.
                            if (e instanceof FileNotFoundException) {
                                com.microsoft.clarity.rp.q.e("ContentPreloader", "preload fun sticker content error." + e);
                            } else {
                                com.microsoft.clarity.rp.q.f("ContentPreloader", "preload fun sticker content error", e);
                            }
                            return com.microsoft.clarity.dt.a.k();
                        }))
                .f(com.microsoft.clarity.dt.e.u(this::readSkuMetadata).E(this::preloadSku).X()
                        .l((List skus) -> com.microsoft.clarity.rp.q.c("ContentPreloader",
                                "[preloadSku] success, preloaded size=" + skus.size()))
                        .w()
                        .v(() -> com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSku] complete"))
                        .o(e -> {
                            // Same split as the fun sticker stage: a FileNotFoundException from
                            // readSkuMetadata is appended to the text, and other errors are passed
                            // as the throwable.
                            if (e instanceof FileNotFoundException) {
                                com.microsoft.clarity.rp.q.e("ContentPreloader",
                                        "[preloadSku] error, please check json files format and void empty(null) item." + e);
                            } else {
                                com.microsoft.clarity.rp.q.f("ContentPreloader",
                                        "[preloadSku] error, please check json files format and void empty(null) item", e);
                            }
                            return com.microsoft.clarity.dt.a.k();
                        }))
                .f(com.microsoft.clarity.dt.a.m(this::preloadSkuSets)
                        .v(() -> com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadSkuSet] complete"))
                        .o(e -> {
                            // preloadSkuSets reads two JSON files, so a missing file takes this
                            // branch; its RuntimeException for missing sets takes the other one.
                            if (e instanceof FileNotFoundException) {
                                com.microsoft.clarity.rp.q.e("ContentPreloader",
                                        "[preloadSkuSet] error, please check json files format and void empty(null) item." + e);
                            } else {
                                com.microsoft.clarity.rp.q.f("ContentPreloader",
                                        "[preloadSkuSet] error, please check json files format and void empty(null) item", e);
                            }
                            return com.microsoft.clarity.dt.a.k();
                        }))
                .f(com.microsoft.clarity.dt.h.t(this::readLookMetadata).r(this::filterLooks).E(this::preloadLook).X()
                        .l((List looks) -> com.microsoft.clarity.rp.q.c("ContentPreloader",
                                "[preloadLook] success, preloaded size=" + looks.size()))
                        .w()
                        .v(() -> com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadLook] complete"))
                        .o(e -> {
                            // Errors raised by readLookMetadata or filterLooks reach this handler.
                            // Failures of single looks are already turned into results by
                            // onLookFailed.
                            if (e instanceof FileNotFoundException) {
                                com.microsoft.clarity.rp.q.e("ContentPreloader",
                                        "[preloadLook] error, please check json files format and void empty(null) item." + e);
                            } else {
                                com.microsoft.clarity.rp.q.f("ContentPreloader",
                                        "[preloadLook] error, please check json files format and void empty(null) item", e);
                            }
                            return com.microsoft.clarity.dt.a.k();
                        }))
                .f(com.microsoft.clarity.dt.e.F(com.microsoft.clarity.is.c.values())
                        .z(type -> type != com.microsoft.clarity.is.c.UNDEFINED)
                        .L(com.microsoft.clarity.is.c::name)
                        .p(this::preloadMappingTable).X().l(MappingTables.UPDATER).w());
    }

    /**
     * InputStreamReader is built without a charset, so the platform default is used, which is
     * UTF-8 on Android. If opening fails, the stream goes to ss.c.b before the error is rethrown.
     */
    static Reader openAssetReader(String assetPath) {
        InputStream stream = null;
        try {
            stream = com.microsoft.clarity.dp.a.e(com.microsoft.clarity.cp.a.d(), assetPath);
            return new BufferedReader(new InputStreamReader(stream));
        } catch (Throwable e) {
            com.microsoft.clarity.ss.c.b(stream);
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    /**
     * In test mode a missing file throws FileNotFoundException from FileInputStream; otherwise the
     * asset stream comes from dp.a.e. Either stream is passed to rp.m.g, which produces the text.
     */
    String readFileText(String path) throws FileNotFoundException {
        return com.microsoft.clarity.rp.m.g(
                useTestFolder ?
                        new FileInputStream(path) :
                        com.microsoft.clarity.dp.a.e(com.microsoft.clarity.cp.a.d(), path)
        );
    }

    /**
     * downloadURL is used as a relative path under <funStickerFolder>/<guid>, not fetched over the
     * network. The version is checked only after the copy, and the id is marked as loaded only
     * after the database insert inside wp.b.l succeeds.
     */
    String copyFunSticker(String guid, FunStickerInfo.Template template, File file) {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadFunStickerContent] copy component id=" + guid);
        copyToFile(com.microsoft.clarity.lp.a.e(funStickerFolder) + com.microsoft.clarity.lp.a.e(guid) + template.downloadURL,
                file);
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadFunStickerContent] validate version id=" + guid);
        final TemplateInfo templateInfo = com.microsoft.clarity.rr.q.c(guid, false);
        // Throwing FunStickerNotSupportedException here lets onFunStickerFailed record it
        // unwrapped and pass the copied file to rp.m.d.
        if (!templateInfo.isVersionSupported()) {
            throw new FunStickerNotSupportedException("SDK supports version 5 but template \"" + guid + "\" is version "
                    + templateInfo.getVersion());
        }
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadFunStickerContent] insert component id=" + guid);
        final SQLiteDatabase database = YMKDatabase.openWritable();
        com.microsoft.clarity.wp.b.l(database, () -> com.microsoft.clarity.sq.a.c(database, new com.microsoft.clarity.rr.c(guid)));
        loadedComponentIds.add(guid);
        return guid;
    }

    /**
     * Copies the zip to <cs.a.f()>/<guid>, parses makeup_template.xml from that path as
     * SourceType.DOWNLOAD, then runs rr.b.f and the sq.a.c insert inside wp.b.l. The guid is added
     * to loadedComponentIds only if none of these steps throws, which is what reloadComponent's
     * callers rely on.
     */
    String preloadIdSystemContent(String guid, String contentZIPPath) {
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadIdSystemContent] copy component id=" + guid);
        final File componentFile = new File(com.microsoft.clarity.cs.a.f(), guid);

        copyToFile(contentZIPPath, componentFile);

        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadIdSystemContent] unzip from " + contentZIPPath);
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadIdSystemContent] to " + componentFile);
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadIdSystemContent] parse and insert component id=" + guid);
        final com.microsoft.clarity.rr.b.c context = com.microsoft.clarity.rr.b.g(
                com.microsoft.clarity.lp.a.e(componentFile.getAbsolutePath()),
                "makeup_template.xml", MakeupTemplate.SourceType.DOWNLOAD);
        final SQLiteDatabase db = YMKDatabase.openWritable();
        com.microsoft.clarity.wp.b.l(db, () -> {
            com.microsoft.clarity.rr.b.f(context);
            com.microsoft.clarity.sq.a.c(YMKDatabase.openWritable(), new com.microsoft.clarity.rr.c(guid));
        });
        loadedComponentIds.add(guid);
        return guid;
    }

    /**
     * Builds a guid-to-makeupVer map from LOOK_info.json, where a repeated guid keeps the later
     * value. A look counts only if metadata.json also lists it and its version passes
     * putValidMetadata.
     */
    Map<String, com.microsoft.clarity.vq.b> readLookMetadata() throws FileNotFoundException {
        final String versionFilePath = lookFolder + "LOOK_info.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadLook] read versionFilePath=" + versionFilePath);
        final String versionJson = readFileText(versionFilePath);
        final LookInfo lookInfo = com.microsoft.clarity.ip.a.b.n(versionJson, LookInfo.class);
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadLook] check versions, size=" + lookInfo.looks.size());
        final String metadataFilePath = lookFolder + "metadata.json";
        com.microsoft.clarity.rp.q.c("ContentPreloader", "[preloadLook] read metadataFilePath=" + metadataFilePath);
        final String metadataJson = readFileText(metadataFilePath);
        final List<com.microsoft.clarity.vq.b> looks = new com.microsoft.clarity.hr.a(metadataJson).d();
        final Map<String, Float> lookVersions = com.microsoft.clarity.dt.e.H(lookInfo.looks)
                .l(HashMap<String, Float>::new,
                        (HashMap<String, Float> versions, LookInfo.LookInfoEntry entry) -> versions.put(entry.guid, entry.makeupVer))
                .d();
        final HashMap<String, com.microsoft.clarity.vq.b> validLooks = new HashMap<>();
        for (com.microsoft.clarity.vq.b look : looks) {
            final String id = look.j();
            final Float version = lookVersions.get(look.j());
            if (version == null) {
                final String message = id + " is only defined in metadata.json, also has to be defined in LOOK_info.json!";
                com.microsoft.clarity.rp.q.e("ContentPreloader", "[preloadLook] " + message);
                errorListener.addFailure(id, new ContentIssueException(message));
                continue;
            }
            float currentVersion;
            // The version ceiling depends on the type: NailLook uses 15.0, and Look, Earrings and
            // EyeWear use rr.b.a_6. For example, a NailLook at 16.0 is rejected, while 15.0
            // passes.
            if ("NailLook".equalsIgnoreCase(look.h())) {
                currentVersion = 15.0F;
            } else {
                // Looks of any other type are skipped with no failure recorded, so they never
                // reach filterLooks.
                if (!"Look".equalsIgnoreCase(look.h()) && !"Earrings".equalsIgnoreCase(look.h())
                        && !"EyeWear".equalsIgnoreCase(look.h())) {
                    continue;
                }
                currentVersion = com.microsoft.clarity.rr.b.a_6;
            }
            putValidMetadata(validLooks, look, version, currentVersion);
        }
        return validLooks;
    }

    /**
     * Adapts copyContentFile to SkuDataForProtocol.ContentCopier, with skuFolder as the source.
     * IOException, FileNotFoundException included, is rethrown through rp.t.a because this method
     * declares no checked exception.
     */
    void copySkuContent(String fileName, String copyTarget) {
        try {
            copyContentFile(skuFolder, fileName, copyTarget);
        } catch (IOException e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    /**
     * dt.a.z receives three functions: the start-time supplier, the work that runs preloadAll, and
     * logTotalTime, which is given that start time.
     */
    @Keep
    final com.microsoft.clarity.dt.a preload() {
        // The start time is used to log how long the whole preload took.
        return com.microsoft.clarity.dt.a.z(System::nanoTime, startTime -> preloadAll(), ContentPreloader::logTotalTime);
    }

    /**
     * Target type for SKU_SET_info.json in ip.a.b.n. preloadSkuSets reads each entry's guid and
     * requires makeupVer in [1, 4].
     */
    final static class SkuSetInfo {
        List<SkuSetInfoEntry> skuSets;

        final static class SkuSetInfoEntry {
            String guid;
            float makeupVer;
        }
    }

    /**
     * Target type for LOOK_info.json. readLookMetadata turns its entries into a guid-to-makeupVer
     * map, and a later duplicate guid replaces an earlier one.
     */
    final static class LookInfo {
        List<LookInfoEntry> looks;

        final static class LookInfoEntry {
            String guid;
            float makeupVer;
        }
    }

    /**
     * Target type for SKU_info.json. readSkuMetadata keys entries by guid and checks makeupVer
     * against the SKU type's limit and skuFormatVer against [1, 4].
     */
    final static class SkuInfo {
        List<SkuInfoEntry> skus;

        final static class SkuInfoEntry {
            String guid;
            float makeupVer;
            float skuFormatVer;
        }
    }

    /**
     * Target type for the fun sticker metadata.json. templates starts as an empty list.
     */
    final static class FunStickerInfo {
        final List<Template> templates = Collections.emptyList();

        final static class Template {
            final String guid;
            final String downloadURL;

            /**
             * Both fields start as empty strings; preloadAll drops templates whose guid is empty,
             * so a template left at these defaults is never copied.
             */
            Template() {
                guid = "";
                downloadURL = "";
            }
        }
    }
}
