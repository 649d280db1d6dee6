/*
 * ar.r.g looks up the item by GUID, and a found ar.p is rewrapped as a SkuEntry inside a Result.
 */
package com.microsoft.clarity.sku;

import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.base.Result;

/** Finds the stored SKU items (the SkuItem rows, ar.r). */
public final class SkuRepository {
    private SkuRepository() {
    }

    /** The stored item, or absent when it is missing or marked deleted. */
    public static Result findSku(SQLiteDatabase db, String itemGuid) {
        final com.microsoft.clarity.os.d item = com.microsoft.clarity.ar.r.g(db, itemGuid);
        // c() is read only after d() reports a value; otherwise Result.absent() is returned.
        return item.d() ? Result.of(new SkuEntry((com.microsoft.clarity.ar.p) item.c())) : Result.absent();
    }
}
