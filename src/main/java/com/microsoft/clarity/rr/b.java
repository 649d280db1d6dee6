/*
 * Reads stored content and builds the engine's pattern, palette and look objects from it, and
 * reads back the intensities the user last chose. Each database method opens the readable database
 * through db() on every call, and K does so twice. The intensities live in one preferences store
 * named PatternIntensities, under keys made of a prefix, the pattern GUID and the palette GUID
 * joined by slashes. A, H and p therefore find a value only for the exact GUID pair it was saved
 * under. Lookups that find nothing give null, -1 or an empty list rather than throwing.
 */
package com.microsoft.clarity.rr;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.DatabaseSharedPreferences;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the stored content into the engine's objects: palettes with their colors, patterns and
 * downloaded looks; and keeps the intensities the user last chose per pattern and palette.
 */
public final class b {
    /** The look format version this SDK reads. */
    public static final float a_6 = 1.0F;

    /**
     * The prefixes radius/, sub/ and colors/ keep the three kinds of value for the same pattern
     * and palette pair apart within this one store.
     */
    private static final com.microsoft.clarity.rp.a INTENSITIES =
            new com.microsoft.clarity.rp.a(DatabaseSharedPreferences.getInstance("PatternIntensities"));

    private b() {
    }

    private static SQLiteDatabase db() {
        return YMKDatabase.openReadable();
    }

    /** The number, or the fallback when the text is not one. */
    public static float a(String value, float fallback) {
        // RuntimeException covers both the NumberFormatException of bad text and the
        // NullPointerException that Float.parseFloat throws on null. For example, a("0.5", 1)
        // gives 0.5, while a("abc", 1) and a(null, 1) both give 1.
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The intensity the user last chose for the pattern with the palette's sub colors; -1 for none. */
    public static int A(String patternGuid, String paletteGuid) {
        // For pattern P and palette Q the key is radius/P/Q. A null GUID becomes the text null
        // inside the key through string concatenation.
        return INTENSITIES.getInt("radius/" + patternGuid + "/" + paletteGuid, -1);
    }

    /** The sub intensity the user last chose for the pattern with the palette; -1 for none. */
    public static int H(String patternGuid, String paletteGuid) {
        // The key is sub/P/Q, so this value for a pair is stored apart from A's radius/P/Q value.
        return INTENSITIES.getInt("sub/" + patternGuid + "/" + paletteGuid, -1);
    }

    /** The placement of the pattern with the palette. */
    public static com.microsoft.clarity.zq.b.b_2 I(String patternGuid, String paletteGuid) {
        return com.microsoft.clarity.zq.e.s(db(), patternGuid, paletteGuid);
    }

    /** The stored pattern, or null. */
    public static MakeupPatterns.MakeupPattern J(String patternGuid) {
        // When no row exists, no builder runs and the method returns null straight away.
        final i0 pattern = com.microsoft.clarity.zq.a.h(db(), patternGuid);
        if (pattern == null) {
            return null;
        }
        return new MakeupPatterns.MakeupPattern.MakeupPatternBuilder()
                .setId(pattern.b())
                .setSkuGuid(pattern.skuGuid)
                .setThumbnailPath(pattern.e())
                .setDisplayName(pattern.e())
                .setDimension(MakeupPatterns.PatternDimension.fromValue(pattern.o()))
                .build();
    }

    /**
     * The masks of the stored pattern. The database keeps a pattern's row and content JSON, not
     * its masks, so there are none to give.
     */
    public static List<MakeupPatterns.MaskInfo> N(String patternGuid) {
        return java.util.Collections.emptyList();
    }

    /** The stored palette with its colors, or null. */
    public static MakeupPatterns.PaletteInfo K(String paletteGuid) {
        // The palette's SKU GUID also serves as the existence check: when no SKU is found, the
        // result is null and no colors are read.
        final String skuGuid = com.microsoft.clarity.yq.a.b(db(), paletteGuid);
        if (skuGuid == null) {
            return null;
        }
        final List<MakeupPatterns.HairDyeColor> colors = new ArrayList<>();
        // Colors are added in the order yq.e.c returns them, one HairDyeColor per stored color.
        for (com.microsoft.clarity.yq.d color : com.microsoft.clarity.yq.e.c(db(), paletteGuid)) {
            colors.add(new MakeupPatterns.HairDyeColor(com.microsoft.clarity.gq.a.a(color.c())));
        }
        final MakeupPatterns.PaletteInfo palette = new MakeupPatterns.PaletteInfo.PaletteBuilder()
                .setPaletteGuid(paletteGuid)
                .setSkuGuid(skuGuid)
                .setColorCount(colors.size())
                .setSourceType(MakeupPatterns.SourceType.DOWNLOAD)
                .build();
        // The colors are set on the built palette, and the count given to the builder was taken
        // from this same list, so the two agree.
        palette.setColors(colors);
        return palette;
    }

    /** The downloaded look, or null when it is not stored. */
    public static MakeupPatterns.PatternGroup P(String lookGuid) {
        // Only the first row for the GUID is read. The type is column 0 and the JSON content is
        // column 1.
        try (Cursor cursor = db().query("Look", new String[] {"type", "content"}, "guid = ?", new String[] {lookGuid},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Malformed content raises JSONException here; the handler below logs it with the GUID
            // and returns null, as for a missing look.
            final JSONObject look = new JSONObject(cursor.getString(1));
            // Missing keys fall back to an empty thumbnail, name and description, and to version
            // a_6 (1.0); the row's type column is passed last.
            final MakeupPatterns.PatternGroup group = new MakeupPatterns.PatternGroup(lookGuid, look.optString("thumbnail", ""),
                    (float) look.optDouble("version", a_6), new com.microsoft.clarity.hq.d(look.optString("name", ""), ""),
                    new com.microsoft.clarity.hq.d(look.optString("description", ""), ""), MakeupPatterns.SourceType.DOWNLOAD,
                    cursor.getString(0));
            group.loaded = true;
            return group;
        } catch (org.json.JSONException e) {
            com.microsoft.clarity.rp.q.f("ContentLoader", "stored look is unreadable, guid=" + lookGuid, e);
            return null;
        }
    }

    /** The intensities the user last chose for the palette's colors with the pattern. */
    public static List<Integer> p(String patternGuid, String paletteGuid) {
        final String saved = INTENSITIES.getString("colors/" + patternGuid + "/" + paletteGuid, null);
        // No saved entry gives Collections.emptyList(), which is immutable, so callers must not
        // add to that result.
        return saved == null ? Collections.emptyList() : com.microsoft.clarity.zq.b.b(saved);
    }
}
