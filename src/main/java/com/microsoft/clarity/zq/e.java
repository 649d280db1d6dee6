/*
 * Queries and writes of the PatternPalette table. Every read goes through rows, which sorts by
 * rowid and rebuilds each b from the key columns plus the intensities and placement kept in
 * content. Color index lists are normalized to the stored comma form, both on write in t and
 * before matching in d and m, so "0, 2", "0_2" and "0,2" find the same row. The guid-list methods
 * use distinct to drop repeats while keeping first-seen order.
 */
package com.microsoft.clarity.zq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The stored pairings of patterns with palettes.
 */
public final class e {
    private e() {
    }

    private static List<b> rows(SQLiteDatabase db, String selection, String[] args, String limit) {
        final List<b> rows = new ArrayList<>();
        // limit is passed as SQL LIMIT text, such as "1"; null means no limit.
        try (Cursor cursor = db.query("PatternPalette", null, selection, args, null, null, "rowid", limit)) {
            while (cursor.moveToNext()) {
                final String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                // A null content makes both settings null, which b's constructor turns into empty
                // intensities and the shared default placement.
                final Stored stored = content == null ? null : com.microsoft.clarity.ip.a.b.n(content, Stored.class);
                rows.add(new b(cursor.getString(cursor.getColumnIndexOrThrow("patternGuid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("paletteGuid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("colorIndexes")),
                        stored == null ? null : stored.colorIntensities, stored == null ? null : stored.attributes));
            }
        }
        return rows;
    }

    /** The JSON kept with a pairing. */
    static final class Stored {
        String colorIntensities;
        b.b_2 attributes;
    }

    /** The pairings of a palette, at most limit of them. */
    public static List<b> c(SQLiteDatabase db, String paletteGuid, String limit) {
        return rows(db, "paletteGuid = ?", new String[] {paletteGuid}, limit);
    }

    /** The pairings of a palette that use the colors, like "0, 2". */
    public static List<b> d(SQLiteDatabase db, String paletteGuid, String colorIndexes, String limit) {
        // Matching compares the exact stored text, so "2,0" does not find a row stored as "0,2".
        return rows(db, "paletteGuid = ? AND colorIndexes = ?", new String[] {paletteGuid, normalize(colorIndexes)}, limit);
    }

    /** The patterns of a palette, optionally only those that use the colors. */
    public static List<String> e(SQLiteDatabase db, String paletteGuid, String colorIndexes, boolean distinct) {
        // A null or empty colorIndexes means every pairing of the palette.
        final List<b> rows = TextUtils.isEmpty(colorIndexes) ? c(db, paletteGuid, null) : d(db, paletteGuid, colorIndexes, null);
        // A LinkedHashSet drops repeats and keeps first-seen order; an ArrayList keeps one guid
        // per row, repeats included.
        final java.util.Collection<String> guids = distinct ? new LinkedHashSet<>() : new ArrayList<>();
        for (b row : rows) {
            guids.add(row.a());
        }
        return new ArrayList<>(guids);
    }

    /** The palettes paired with any of the patterns. */
    public static List<String> g(SQLiteDatabase db, List<String> patternGuids, boolean distinct) {
        final java.util.Collection<String> guids = distinct ? new LinkedHashSet<>() : new ArrayList<>();
        for (String patternGuid : patternGuids) {
            // Each pattern costs one query. With distinct, the outer set also removes a palette
            // that two patterns share.
            guids.addAll(k(db, patternGuid, distinct));
        }
        return new ArrayList<>(guids);
    }

    /** The palettes paired with the pattern. */
    public static List<String> k(SQLiteDatabase db, String patternGuid, boolean distinct) {
        final java.util.Collection<String> guids = distinct ? new LinkedHashSet<>() : new ArrayList<>();
        for (b row : rows(db, "patternGuid = ?", new String[] {patternGuid}, null)) {
            guids.add(row.d());
        }
        return new ArrayList<>(guids);
    }

    /** The pairing of the palette's colors, like "0, 2", with the pattern, or null. */
    public static b m(SQLiteDatabase db, String paletteGuid, String patternGuid, String colorIndexes) {
        // These three columns form the table's primary key, so at most one row can match.
        final List<b> rows = rows(db, "paletteGuid = ? AND patternGuid = ? AND colorIndexes = ?",
                new String[] {paletteGuid, patternGuid, normalize(colorIndexes)}, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The color index lists (sub palettes) of a palette. */
    public static List<String> o(SQLiteDatabase db, String paletteGuid, boolean withEmpty) {
        // Always a set, whatever the caller asks, so each index list appears once: rows "0,2",
        // "0,2" and "1" give ["0,2", "1"].
        final java.util.Collection<String> labels = new LinkedHashSet<>();
        for (b row : c(db, paletteGuid, null)) {
            // Rows stored without indexes hold "" here, because normalize and b's constructor turn
            // null into empty; withEmpty decides whether "" is listed.
            if (withEmpty || !row.f().isEmpty()) {
                labels.add(row.f());
            }
        }
        return new ArrayList<>(labels);
    }

    /** The first pairing of the palette with the pattern. */
    public static com.microsoft.clarity.os.d q(SQLiteDatabase db, String paletteGuid, String patternGuid) {
        final List<b> rows = rows(db, "paletteGuid = ? AND patternGuid = ?", new String[] {paletteGuid, patternGuid}, "1");
        return rows.isEmpty() ? com.microsoft.clarity.os.d.a() : com.microsoft.clarity.os.d.e(rows.get(0));
    }

    /** The placement of the pattern with the palette; the default one when they are not paired. */
    public static b.b_2 s(SQLiteDatabase db, String patternGuid, String paletteGuid) {
        final com.microsoft.clarity.os.d row = q(db, paletteGuid, patternGuid);
        // s takes the pattern first while q takes the palette first, and this call swaps them to
        // match.
        return row.d() ? ((b) row.c()).p() : b.j_2;
    }

    /** Stores a pairing. */
    public static void t(SQLiteDatabase db, String skuGuid, b row) {
        // Only the intensities and the placement go into content; the guids and the index list
        // keep their own columns so queries can match on them.
        final Stored stored = new Stored();
        stored.colorIntensities = row.l();
        stored.attributes = row.p();
        final ContentValues values = new ContentValues();
        values.put("patternGuid", row.a());
        values.put("paletteGuid", row.d());
        // Normalizing here agrees with d and m, which normalize before comparing, so a row written
        // with "0_2" is found by "0, 2".
        values.put("colorIndexes", normalize(row.f()));
        values.put("skuGuid", skuGuid);
        values.put("content", com.microsoft.clarity.ip.a.b.p(stored));
        // Writing the same pattern, palette and index triple again replaces the row, overwriting
        // skuGuid and content.
        db.insertWithOnConflict("PatternPalette", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** "0, 2" and "0_2" as the stored "0,2". */
    private static String normalize(String colorIndexes) {
        // Removes every space and turns underscores into commas, so "0, 2" and "0_2" both become
        // "0,2". Null gives "", which matches rows stored without indexes; other separators are
        // left as they are.
        return colorIndexes == null ? "" : colorIndexes.replace(" ", "").replace('_', ',');
    }
}
