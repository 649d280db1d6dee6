/*
 * Writes the CacheRecord table: g stores a whole record stamped with the current clock, while h
 * moves only the lastUsed of an existing record to a time the caller chooses.
 */
package com.microsoft.clarity.aq;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The cache records: one for each downloaded content (a SKU, a look, a tutorial) with its folder,
 * its size and when it was last used. The cache cleaner deletes the least recently used first.
 */
public final class a {
    private a() {
    }

    /** What a record holds. */
    public enum b {
        MAKEUP_LOOK,
        NAIL_LOOK,
        SKU,
        TUTORIAL
    }

    /** Stores the record of a downloaded content. */
    public static void g(SQLiteDatabase db, String id, b type, String path, long size) {
        final ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("type", type.name());
        values.put("path", path);
        values.put("size", size);
        values.put("lastUsed", System.currentTimeMillis());
        // With CONFLICT_REPLACE, a row that clashes on a unique key is deleted and this one is
        // inserted, so storing a recorded id again refreshes its path, size and lastUsed.
        db.insertWithOnConflict("CacheRecord", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Notes that the content was used at the time. */
    public static void h(SQLiteDatabase db, String id, long time) {
        final ContentValues values = new ContentValues();
        values.put("lastUsed", time);
        // When no row has the id, nothing changes and no record is created; the count of updated
        // rows is not checked.
        db.update("CacheRecord", values, "id = ?", new String[] {id});
    }
}
