/*
 * Static reads and writes of the Pattern table, converting rows to and from
 * com.microsoft.clarity.rr.i0 one column at a time.
 */
package com.microsoft.clarity.zq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored patterns.
 */
public final class a {
    private a() {
    }

    /** The pattern, or null. */
    public static com.microsoft.clarity.rr.i0 h(SQLiteDatabase db, String guid) {
        try (Cursor cursor = db.query("Pattern", null, "guid = ?", new String[] {guid}, null, null, null)) {
            // An unknown guid gives null rather than an empty pattern.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, so the table's column order does not matter, but the
            // arguments must follow i0's constructor order: guid, skuGuid, type, dimension,
            // thumbnail, content. getColumnIndexOrThrow throws if a column is renamed.
            return new com.microsoft.clarity.rr.i0(cursor.getString(cursor.getColumnIndexOrThrow("guid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("skuGuid")), cursor.getString(cursor.getColumnIndexOrThrow("type")),
                    cursor.getString(cursor.getColumnIndexOrThrow("dimension")), cursor.getString(cursor.getColumnIndexOrThrow("thumbnail")),
                    cursor.getString(cursor.getColumnIndexOrThrow("content")));
        }
    }

    /** Stores the pattern, replacing an older copy. */
    public static void i(SQLiteDatabase db, com.microsoft.clarity.rr.i0 pattern) {
        final ContentValues values = new ContentValues();
        values.put("guid", pattern.guid);
        values.put("skuGuid", pattern.skuGuid);
        values.put("type", pattern.type);
        values.put("dimension", pattern.dimension);
        values.put("thumbnail", pattern.thumbnail);
        values.put("content", pattern.content);
        // Every column is written, so replacing on the guid key rewrites the whole row and keeps
        // nothing from the old one.
        db.insertWithOnConflict("Pattern", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
