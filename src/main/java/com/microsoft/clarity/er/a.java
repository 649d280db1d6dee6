/*
 * Reads and writes rows of the IdSystemComponent table, keyed by guid, with the JSON held in
 * content.
 */
package com.microsoft.clarity.er;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored ID-system components: content parts, such as a model or a mask, that looks and SKUs
 * refer to by id.
 */
public final class a {
    private a() {
    }

    /** The component's stored JSON, or null. */
    public static String b(SQLiteDatabase db, String id) {
        // The id is bound as an argument, and try-with-resources closes the cursor on every path;
        // no matching row gives null.
        try (Cursor cursor = db.query("IdSystemComponent", new String[] {"content"}, "guid = ?", new String[] {id}, null, null,
                null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Stores the component. */
    public static void c(SQLiteDatabase db, String id, String content) {
        final ContentValues values = new ContentValues();
        values.put("guid", id);
        values.put("content", content);
        // CONFLICT_REPLACE overwrites a row whose guid collides on the table's key, so storing the
        // same id twice keeps the newer content.
        db.insertWithOnConflict("IdSystemComponent", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
