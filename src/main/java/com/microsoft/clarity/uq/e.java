/*
 * Reads look GUIDs from the Look table, either all rows or those of one type, through a single
 * query helper.
 */
package com.microsoft.clarity.uq;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The GUIDs of the stored looks.
 */
public final class e {
    private e() {
    }

    /** Every stored look. */
    public static List<String> c(SQLiteDatabase db) {
        return query(db, null, null);
    }

    /** The stored looks of a kind. */
    public static List<String> d(SQLiteDatabase db, String type) {
        // The type is bound as an argument rather than put into the SQL text.
        return query(db, "type = ?", new String[] {type});
    }

    private static List<String> query(SQLiteDatabase db, String selection, String[] args) {
        final List<String> guids = new ArrayList<>();
        // Only the guid column is asked for, so index 0 is that column; no order is requested, and
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = db.query("Look", new String[] {"guid"}, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                guids.add(cursor.getString(0));
            }
        }
        return guids;
    }
}
