/*
 * Keeps the CacheFirstThenUpdate table: one row per content GUID with its kind c, its JSON and its
 * state b. c writes or overwrites a row, e changes only its status, d removes it, f reads one row
 * and g lists the rows of one kind in one status. Every method gets the database from a() on each
 * call, and the class holds no state, so the methods can be called in any order.
 */
package com.microsoft.clarity.pq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The content that the cache-first-then-update strategy served from the cache and is updating
 * from the server: a downloading row becomes downloaded once the new copy is stored, and the
 * next init swaps it in.
 */
public final class a {
    private a() {
    }

    public static SQLiteDatabase a() {
        return com.renvivel.perfectlib.database.YMKDatabase.openWritable();
    }

    /** Records a row, replacing an earlier one of the GUID. */
    public static void c(a_2 row) {
        final ContentValues values = new ContentValues();
        values.put("guid", row.a);
        // Enum names, not ordinals, are stored, so reordering the constants keeps older rows
        // readable, while renaming one does not.
        values.put("type", row.b.name());
        values.put("content", row.c_3);
        values.put("status", row.d.name());
        // With CONFLICT_REPLACE a conflicting row is removed before the insert, so recording a
        // GUID again replaces its kind, content and status together.
        a().insertWithOnConflict("CacheFirstThenUpdate", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Removes the row of the GUID. */
    public static void d(String guid) {
        a().delete("CacheFirstThenUpdate", "guid = ?", new String[] {guid});
    }

    /** Sets the status of the GUID's row. */
    public static void e(String guid, b status) {
        final ContentValues values = new ContentValues();
        values.put("status", status.name());
        // Only the status column changes; when no row has the GUID, nothing is updated and no row
        // is created.
        a().update("CacheFirstThenUpdate", values, "guid = ?", new String[] {guid});
    }

    /** The row of the GUID. */
    public static com.microsoft.clarity.os.d f(String guid) {
        try (Cursor cursor = a().query("CacheFirstThenUpdate", null, "guid = ?", new String[] {guid}, null, null, null)) {
            // moveToFirst takes the first matching row; with no match the result comes from
            // os.d.a() instead of os.d.e(...).
            return cursor.moveToFirst() ? com.microsoft.clarity.os.d.e(row(cursor)) : com.microsoft.clarity.os.d.a();
        }
    }

    /** The rows of a kind in the status. */
    public static List<a_2> g(c type, b status) {
        final List<a_2> rows = new ArrayList<>();
        try (Cursor cursor = a().query("CacheFirstThenUpdate", null, "type = ? AND status = ?",
                new String[] {type.name(), status.name()}, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(row(cursor));
            }
        }
        return rows;
    }

    private static a_2 row(Cursor cursor) {
        // valueOf throws IllegalArgumentException when a stored type or status name matches no
        // constant, so reading fails for rows written under a removed or renamed constant.
        return new a_2(cursor.getString(cursor.getColumnIndexOrThrow("guid")),
                c.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type"))),
                cursor.getString(cursor.getColumnIndexOrThrow("content")),
                b.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("status"))));
    }

    /** A row: the content's GUID, kind, JSON and status. */
    public static final class a_2 {
        public final String a;
        public final c b;
        public final String c_3;
        public final b d;

        public a_2(String guid, c type, String content, b status) {
            this.a = guid;
            this.b = type;
            this.c_3 = content;
            this.d = status;
        }

        @Override
        public String toString() {
            // The content JSON is left out; only guid, type and status are printed.
            return "{guid=" + a + ", type=" + b + ", status=" + d + "}";
        }
    }

    public enum b {
        DOWNLOADING,
        DOWNLOADED,
    }

    public enum c {
        LOOK,
        SKU,
        SKU_SET;

        /**
         * values() builds a new array on each call, so a caller may change the returned array
         * without touching the enum.
         */
        public static c[] h() {
            return values();
        }
    }
}
