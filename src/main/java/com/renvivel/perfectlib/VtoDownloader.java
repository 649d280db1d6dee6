/*
 * Holds three loaders that each return a Single and two lookups of the local store. Each loader's
 * work sits in io.reactivex.Single.fromCallable, so nothing runs until subscription and any
 * exception thrown inside becomes the Single's error. downloadLook checks the store, may send a
 * look request through ask, then reads the store again. downloadSku and resolveVtoSettings check
 * the SKU table and call SkuHandler.downloadSkuMetadata for what is missing. ask is the shared
 * cancellation check before a look request.
 */
package com.renvivel.perfectlib;

import android.database.Cursor;

import com.microsoft.clarity.base.Result;
import com.microsoft.clarity.cancellation.NamedCancelable;
import com.microsoft.clarity.download.DownloadTask;
import com.microsoft.clarity.reactive.Single;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Collections;
import java.util.List;

/**
 * Gets the content a try-on needs, from the local store or from the SDK's content server, as the
 * download cache strategy says: CACHE_ONLY never asks the server, UPDATE_FIRST always does, the
 * others ask only for what is not stored. A refused or failed request fails the download; a
 * cancelled one stops before it asks. A SKU's answer is stored (SkuHandler.downloadSkuMetadata); a
 * look's answer is not stored here, so a look the store still lacks after it is not found.
 */
final class VtoDownloader {
    private VtoDownloader() {
    }

    /** The stored look, or absent. */
    static Result queryLook(String lookGuid) {
        final MakeupPatterns.PatternGroup look = com.microsoft.clarity.rr.b.P(lookGuid);
        return look == null ? Result.absent() : Result.of(look);
    }

    /** The type a look is stored under in the Look table (its category), or "" when not stored. */
    static String categoryOf(String lookGuid) {
        try (Cursor cursor = YMKDatabase.openReadable().query("Look", new String[] {"type"}, "guid = ?",
                new String[] {lookGuid}, null, null, null)) {
            // The result is never null: a missing row and a row with a null type both give "".
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }

    static Single downloadLook(String lookGuid, DownloadCacheStrategy strategy, Configuration.ImageSource source,
            com.microsoft.clarity.np.t progress, NamedCancelable cancelable) {
        return Single.wrap(io.reactivex.Single.fromCallable(() -> {
            // Any strategy but UPDATE_FIRST returns a stored look at once: progress is set to 1.0
            // and no request is sent.
            if (strategy != DownloadCacheStrategy.UPDATE_FIRST && queryLook(lookGuid).isPresent()) {
                progress.a(1.0);
                return queryLook(lookGuid).get();
            }
            // CACHE_ONLY gets here only when the look is missing, so it skips the request and ends
            // in the not-found error below.
            if (strategy != DownloadCacheStrategy.CACHE_ONLY) {
                ask(cancelable, new com.microsoft.clarity.vr.s(Collections.singletonList(lookGuid)));
            }
            progress.a(1.0);
            // The store is read again because the request's answer is not used directly. A look
            // the request did not add still throws.
            final Result look = queryLook(lookGuid);
            if (!look.isPresent()) {
                throw new LookNotFoundException("Look guid=" + lookGuid + " is not in database.");
            }
            return look.get();
        }));
    }

    /** Makes sure the SKU's metadata is stored (the SKU GUID of an apply's setting). */
    static Single downloadSku(String skuGuid, DownloadCacheStrategy strategy, Configuration.ImageSource source,
            NamedCancelable cancelable, DownloadTask.Priority priority, com.microsoft.clarity.np.t progress) {
        return Single.wrap(io.reactivex.Single.fromCallable(() -> {
            final boolean stored = com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), skuGuid).d();
            // CACHE_ONLY never downloads and UPDATE_FIRST always does. Any other strategy
            // downloads only when the SKU is not stored; for example, a stored SKU under
            // CACHE_FIRST_THEN_UPDATE gives no request.
            if (strategy != DownloadCacheStrategy.CACHE_ONLY && (strategy == DownloadCacheStrategy.UPDATE_FIRST || !stored)) {
                // Cancellation is checked once, here, before the request is made.
                if (cancelable.d()) {
                    throw new com.renvivel.perfectlib.internal.SkipCallbackException("download of " + skuGuid + " cancelled");
                }
                SkuHandler.downloadSkuMetadata(Collections.singletonList(skuGuid));
            }
            // progress may be null here, while downloadLook calls it without a check.
            if (progress != null) {
                progress.a(1.0);
            }
            return skuGuid;
        }));
    }

    /**
     * The settings with their SKUs known: a setting whose SKU is neither stored nor (when
     * allowed) downloaded fails the whole list.
     */
    static Single resolveVtoSettings(List vtoSettings, boolean allowDownload, com.microsoft.clarity.np.t progress) {
        return Single.wrap(io.reactivex.Single.fromCallable(() -> {
            // SKUs are checked and downloaded one at a time in list order. A failure on one ends
            // the loop, so SKUs earlier in the list may already be downloaded.
            for (Object item : vtoSettings) {
                final VtoSetting setting = (VtoSetting) item;
                if (!com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), setting.productGuid).d()) {
                    if (!allowDownload) {
                        // With downloads not allowed, the first missing SKU fails the whole
                        // Single.
                        throw new IllegalArgumentException("SKU " + setting.productGuid + " is not downloaded.");
                    }
                    SkuHandler.downloadSkuMetadata(Collections.singletonList(setting.productGuid));
                }
            }
            // The same list object is returned, not a resolved copy.
            return vtoSettings;
        }));
    }

    private static void ask(NamedCancelable cancelable, com.microsoft.clarity.np.w request) throws Exception {
        // Once cancelable.d() is true, no request goes out. The SkipCallbackException becomes the
        // Single's error.
        if (cancelable.d()) {
            throw new com.renvivel.perfectlib.internal.SkipCallbackException("download cancelled");
        }
        request.e();
    }
}
