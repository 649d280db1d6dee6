/*
 * Turns a list of SKU metadata into one download task for each non-empty zip URL, and stores the
 * SKUs once their zips are in place. create copies the list and fills tasks in list order, with
 * the content zip before the room images zip for each SKU. A Task's download fetches its URL to a
 * file whose path is built from the task's SKU and zip kind. Its resultMapper unzips that zip into
 * the SKU's folder. insertToDb measures each folder as it stands, so it belongs after the unzips.
 * findItem reads a stored SKU back.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.perfectlib.database.YMKDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the content of SKUs by their metadata: each SKU's content zip and room images zip,
 * one task each, unzipped into the SKU's folder; then stores the SKUs with their items and cache
 * records.
 */
final class SkuSetLoader {
    /**
     * Only create fills this list. Callers iterate it to run the downloads, as
     * SkuUpdateTasks.downloadThenUpdateOnNextSdkInit does.
     */
    final List<Task> tasks = new ArrayList<>();
    private final List<com.microsoft.clarity.ar.t> skus;
    private final Configuration.ImageSource source;

    private SkuSetLoader(List<com.microsoft.clarity.ar.t> skus, Configuration.ImageSource source) {
        this.skus = skus;
        this.source = source;
    }

    static SkuSetLoader create(List metadataList, Configuration.ImageSource source) {
        // The metadata list is copied, so later edits to the caller's list don't change which SKUs
        // insertToDb stores. The cast is unchecked, so a list of another element type fails only
        // with a ClassCastException in the loop below.
        final SkuSetLoader downloader = new SkuSetLoader(new ArrayList<>((List<com.microsoft.clarity.ar.t>) metadataList), source);
        for (com.microsoft.clarity.ar.t sku : downloader.skus) {
            // A SKU with both URLs empty gets no task but is still stored by insertToDb. For
            // example, two SKUs, one with both zips and one with only a content zip, give three
            // tasks.
            if (!TextUtils.isEmpty(sku.content_zip)) {
                downloader.tasks.add(new Task(sku, com.microsoft.clarity.qr.m.a.CONTENT_ZIP, sku.content_zip));
            }
            if (!TextUtils.isEmpty(sku.sku_images_room_zip)) {
                downloader.tasks.add(new Task(sku, com.microsoft.clarity.qr.m.a.IMAGE_ZIP, sku.sku_images_room_zip));
            }
        }
        return downloader;
    }

    /** Stores the SKUs and their items, with a cache record of each SKU's folder. */
    void insertToDb() {
        final SQLiteDatabase db = YMKDatabase.openWritable();
        com.microsoft.clarity.wp.b.l(db, () -> {
            for (com.microsoft.clarity.ar.t sku : skus) {
                SkuHandler.storeSku(db, sku);
                final File folder = com.microsoft.clarity.cs.a.a(sku.skuGUID);
                // The folder's size is measured at this point, so the cache record counts unzipped
                // content only if the unzips ran before insertToDb.
                com.microsoft.clarity.aq.a.g(db, sku.skuGUID, com.microsoft.clarity.aq.a.b.SKU, folder.getAbsolutePath(),
                        com.microsoft.clarity.util.FileUtils.sizeOf(folder));
            }
        });
        com.microsoft.clarity.rp.q.c("SkuSetLoader", "stored " + skus.size() + " SKUs, source=" + source);
    }

    /** The stored SKU of the GUID. */
    Item findItem(String skuGuid) {
        final com.microsoft.clarity.os.d sku = com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), skuGuid);
        // A SKU missing from the store throws instead of giving null, so the Item from this method
        // always wraps a stored SKU.
        if (!sku.d()) {
            throw new IllegalStateException("SKU not stored, guid=" + skuGuid);
        }
        return new Item((com.microsoft.clarity.ar.a) sku.c());
    }

    static final class Item {
        private final com.microsoft.clarity.ar.a sku;

        Item(com.microsoft.clarity.ar.a sku) {
            this.sku = sku;
        }

        com.microsoft.clarity.ar.a getSku() {
            return sku;
        }
    }

    /** The download of one zip of a SKU. */
    static final class Task {
        private final com.microsoft.clarity.ar.t sku;
        private final com.microsoft.clarity.qr.m.a kind;
        private final String url;

        Task(com.microsoft.clarity.ar.t sku, com.microsoft.clarity.qr.m.a kind, String url) {
            this.sku = sku;
            this.kind = kind;
            this.url = url;
        }

        /** Fetches the zip; the task stops the download when it is cancelled. */
        com.microsoft.clarity.dt.h download(String skuGuid, com.microsoft.clarity.np.s.c priority,
                com.microsoft.clarity.eq.a meta) {
            // The skuGuid and priority arguments only go into the log line. The target file path
            // comes from this task's own SKU and kind.
            return com.microsoft.clarity.dt.h.t(() -> {
                meta.f();
                com.microsoft.clarity.rp.q.c("SkuSetLoader", "download " + kind + " of " + sku.skuGUID + " for " + skuGuid
                        + ", priority=" + priority);
                return com.microsoft.clarity.np.e.c(url, new File(com.microsoft.clarity.cs.a.b(com.microsoft.clarity.qr.m.a(sku, kind))),
                        null);
            });
        }

        /** Unzips the fetched zip into the SKU's folder and gives the folder. */
        com.microsoft.clarity.ht.e resultMapper() {
            return downloaded -> {
                // The kind set in create picks the unzip: CONTENT_ZIP takes
                // com.microsoft.clarity.qr.l.a, and every other kind (IMAGE_ZIP here) takes
                // com.microsoft.clarity.qr.l.d. Both are built from the task's SKU rather than
                // from the downloaded value.
                final com.microsoft.clarity.qr.l.b unzip = kind == com.microsoft.clarity.qr.m.a.CONTENT_ZIP
                        ? new com.microsoft.clarity.qr.l.a(sku, false) : new com.microsoft.clarity.qr.l.d(sku, false);
                com.microsoft.clarity.os.e.p(unzip.b());
                unzip.a(true);
                return unzip.c();
            };
        }
    }
}
