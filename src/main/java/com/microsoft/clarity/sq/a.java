/*
 * The FunSticker table is kept to one guid per template: a looks a guid up, c writes it and d
 * deletes it. Only the guid column is ever stored or read.
 */
package com.microsoft.clarity.sq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored fun sticker templates.
 */
public final class a {
    private a() {
    }

    /** The template's row. */
    public static com.microsoft.clarity.os.d a(SQLiteDatabase db, String guid) {
        try (Cursor cursor = db.query("FunSticker", new String[] {"guid"}, "guid = ?", new String[] {guid}, null, null, null)) {
            // The row found is rebuilt from the guid that was asked for, which is why only that
            // column is selected.
            return cursor.moveToFirst() ? com.microsoft.clarity.os.d.e(new com.microsoft.clarity.rr.c(guid)) : com.microsoft.clarity.os.d.a();
        }
    }

    /** Stores the template's row. */
    public static void c(SQLiteDatabase db, com.microsoft.clarity.rr.c row) {
        final ContentValues values = new ContentValues();
        values.put("guid", row.a);
        // If the guid collides with a unique key, the old row is replaced instead of the insert
        // failing.
        db.insertWithOnConflict("FunSticker", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Removes the template's row. */
    public static void d(SQLiteDatabase db, String guid) {
        // Deleting a guid that has no row changes nothing and raises no error.
        db.delete("FunSticker", "guid = ?", new String[] {guid});
    }
}
