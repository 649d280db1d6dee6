package com.microsoft.clarity.ar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored SKU items.
 */
public final class r {
    private r() {
    }

    /** The items of a SKU, in the order they were stored. */
    public static List<p> d(SQLiteDatabase db, String skuGuid) {
        final List<p> items = new ArrayList<>();
        try (Cursor cursor = db.query("SkuItem", null, "skuGuid = ? AND isDeleted = 0", new String[] {skuGuid}, null, null,
                "rowid")) {
            while (cursor.moveToNext()) {
                items.add(p.from(cursor));
            }
        }
        return items;
    }

    /** The item, unless it is missing or marked deleted. */
    public static com.microsoft.clarity.os.d g(SQLiteDatabase db, String itemGuid) {
        try (Cursor cursor = db.query("SkuItem", null, "guid = ? AND isDeleted = 0", new String[] {itemGuid}, null, null, null)) {
            return cursor.moveToFirst() ? com.microsoft.clarity.os.d.e(p.from(cursor)) : com.microsoft.clarity.os.d.a();
        }
    }

    /** Stores the items of a SKU, replacing the ones it had. */
    public static void h(SQLiteDatabase db, String skuGuid, List<p> items) {
        db.delete("SkuItem", "skuGuid = ?", new String[] {skuGuid});
        for (p item : items) {
            db.insertWithOnConflict("SkuItem", null, item.values(), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
