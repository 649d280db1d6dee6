/*
 * Persists look metadata as rows of the Look table keyed by guid, holding the look's JSON text and
 * its kind, and rebuilds a vq.b from that text on read. Inserts use CONFLICT_REPLACE, so when a
 * row clashes on a constraint the old row is dropped. Reading turns both a missing row and a
 * failed parse into null.
 */
package com.microsoft.clarity.vq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored look metadata.
 */
public final class a {
    private a() {
    }

    /** Stores the metadata under its key, replacing an older copy. */
    public static void b(SQLiteDatabase db, String guid, b look) {
        final ContentValues values = new ContentValues();
        values.put("guid", guid);
        values.put("type", look.i().a);
        values.put("content", look.toString());
        db.insertWithOnConflict("Look", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored metadata, or null. */
    public static b c(SQLiteDatabase db, String guid) {
        try (Cursor cursor = db.query("Look", new String[] {"content"}, "guid = ?", new String[] {guid}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The stored text is vq.b's toString, so parsing it runs that constructor again; a bad
            // lastModified or an element without id lands in the catch below.
            return new b(new org.json.JSONObject(cursor.getString(0)));
        } catch (Exception e) {
            com.microsoft.clarity.rp.q.f("LookDao", "stored look is unreadable, guid=" + guid, e);
            return null;
        }
    }

    /** Removes the metadata. */
    public static void d(SQLiteDatabase db, String guid) {
        db.delete("Look", "guid = ?", new String[] {guid});
    }
}
