/*
 * Reads and writes PaletteColor rows, turning each row into a d and back. The render settings in
 * the content column go through com.microsoft.clarity.ip.a.b.p on write and
 * com.microsoft.clarity.ip.a.b.n on read.
 */
package com.microsoft.clarity.yq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored colors of palettes.
 */
public final class e {
    private e() {
    }

    /** The palette's colors, in index order. */
    public static List<d> c(SQLiteDatabase db, String paletteGuid) {
        final List<d> colors = new ArrayList<>();
        // Ordering by colorIndex returns ascending indexes; an unknown palette yields an empty
        // list, not null.
        try (Cursor cursor = db.query("PaletteColor", null, "paletteGuid = ?", new String[] {paletteGuid}, null, null,
                "colorIndex")) {
            while (cursor.moveToNext()) {
                // A null content passes null settings, and d's constructor replaces them with its
                // defaults.
                final String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                colors.add(new d(cursor.getInt(cursor.getColumnIndexOrThrow("colorIndex")),
                        cursor.getString(cursor.getColumnIndexOrThrow("color")),
                        content == null ? null : com.microsoft.clarity.ip.a.b.n(content, d.a.class)));
            }
        }
        return colors;
    }

    /** Stores a color of a palette. */
    public static void d(SQLiteDatabase db, String paletteGuid, d color) {
        final ContentValues values = new ContentValues();
        values.put("paletteGuid", paletteGuid);
        values.put("colorIndex", color.b());
        values.put("color", color.c());
        values.put("content", com.microsoft.clarity.ip.a.b.p(color.d()));
        // The (paletteGuid, colorIndex) key makes a second write of the same index replace the
        // first: writing index 2 twice keeps only the later color.
        db.insertWithOnConflict("PaletteColor", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
