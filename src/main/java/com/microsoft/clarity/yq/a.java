/*
 * Static helpers that read and write the Palette table by palette guid; the private constructor
 * keeps the class from being instantiated.
 */
package com.microsoft.clarity.yq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored palettes.
 */
public final class a {
    private a() {
    }

    /** The SKU a palette came with, or null when the palette is not stored. */
    public static String b(SQLiteDatabase db, String paletteGuid) {
        try (Cursor cursor = db.query("Palette", new String[] {"skuGuid"}, "guid = ?", new String[] {paletteGuid}, null, null,
                null)) {
            // String.valueOf turns a stored null skuGuid into the text "null", so a palette row
            // without a SKU yields that text, not null.
            return cursor.moveToFirst() ? String.valueOf(cursor.getString(0)) : null;
        }
    }

    /** Stores a palette of a SKU. */
    public static void c(SQLiteDatabase db, String paletteGuid, String skuGuid) {
        final ContentValues values = new ContentValues();
        values.put("guid", paletteGuid);
        values.put("skuGuid", skuGuid);
        // CONFLICT_REPLACE first deletes any row with the same guid, so storing again rewrites
        // skuGuid and leaves content null.
        db.insertWithOnConflict("Palette", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
