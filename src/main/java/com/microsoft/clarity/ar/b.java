/*
 * Reads and writes the Sku table with a soft delete: every read skips rows with isDeleted set, r
 * writes a live row, and s only sets the flag on a SKU and its SkuItem rows, leaving c to remove
 * them.
 */
package com.microsoft.clarity.ar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored SKUs.
 */
public final class b {
    private b() {
    }

    /** The SKU, unless it is missing or marked deleted. */
    public static com.microsoft.clarity.os.d o(SQLiteDatabase db, String guid) {
        // The try-with-resources closes the cursor before the value is returned; only the first
        // matching row is read.
        try (Cursor cursor = db.query("Sku", null, "guid = ? AND isDeleted = 0", new String[] {guid}, null, null, null)) {
            return cursor.moveToFirst() ? com.microsoft.clarity.os.d.e(a.from(cursor)) : com.microsoft.clarity.os.d.a();
        }
    }

    /** Every stored SKU of the type. */
    public static List<a> p(SQLiteDatabase db, String type) {
        final List<a> skus = new ArrayList<>();
        // There is no ORDER BY, so the order is whatever SQLite returns; an unknown type gives an
        // empty list, never null.
        try (Cursor cursor = db.query("Sku", null, "type = ? AND isDeleted = 0", new String[] {type}, null, null, null)) {
            while (cursor.moveToNext()) {
                skus.add(a.from(cursor));
            }
        }
        return skus;
    }

    /** Every stored SKU. */
    public static List<a> q(SQLiteDatabase db) {
        final List<a> skus = new ArrayList<>();
        try (Cursor cursor = db.query("Sku", null, "isDeleted = 0", null, null, null, null)) {
            while (cursor.moveToNext()) {
                skus.add(a.from(cursor));
            }
        }
        return skus;
    }

    /** Stores the SKU, replacing an older copy. */
    public static void r(SQLiteDatabase db, a sku) {
        db.insertWithOnConflict("Sku", null, sku.values(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Marks the SKU and its items deleted; their rows go at the next init. */
    public static void s(SQLiteDatabase db, String guid) {
        final android.content.ContentValues deleted = new android.content.ContentValues();
        deleted.put("isDeleted", 1);
        db.update("Sku", deleted, "guid = ?", new String[] {guid});
        // Items are flagged by skuGuid, so r.d and r.g stop returning them at once while their
        // rows stay in the table.
        db.update("SkuItem", deleted, "skuGuid = ?", new String[] {guid});
    }
}
