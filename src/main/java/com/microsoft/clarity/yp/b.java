/*
 * Eager singleton that owns the content database helper, built from what
 * com.microsoft.clarity.cp.a.d() returns, plus a lookup of a SKU's type.
 */
package com.microsoft.clarity.yp;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holder of the SDK's content database, opened with the app's context on first use.
 */
public final class b {
    /**
     * Created when the class loads, so j is set before any caller reads it.
     */
    public static final b a = new b();

    public final c j;

    private b() {
        j = new c(com.microsoft.clarity.cp.a.d());
    }

    /**
     * The type of a stored SKU, or null when the SKU is not stored.
     */
    public static String d(SQLiteDatabase db, String skuGuid) {
        // Soft-deleted rows, those with isDeleted not 0, count as not stored.
        try (Cursor cursor = db.rawQuery("SELECT type FROM Sku WHERE guid = ? AND isDeleted = 0", new String[] {skuGuid})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
