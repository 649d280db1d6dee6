/*
 * Runs small queries with bound arguments on an open SQLiteDatabase: the first column of every row
 * as strings, a single long, or a delete by a list of values. Cursors close through
 * try-with-resources even when reading throws.
 */
package com.microsoft.clarity.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small query helpers of the cache tables.
 */
public final class Rows {
    private Rows() {
    }

    /** The first column of each row. */
    public static List<String> strings(SQLiteDatabase db, String sql, String... args) {
        final List<String> values = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** The first column of the first row, as a number; 0 when there is none. */
    public static long number(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // No row gives 0, the same result as a stored 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    /** Deletes the rows whose column holds one of the values. */
    public static void deleteIn(SQLiteDatabase db, String table, String column, Collection<String> values) {
        // Runs one DELETE per value, each bound as a parameter; an empty collection deletes
        // nothing, and rows already deleted stay deleted after a later failure unless a
        // transaction such as wp.b.l surrounds the calls.
        for (String value : values) {
            db.delete(table, column + " = ?", new String[] {value});
        }
    }
}
