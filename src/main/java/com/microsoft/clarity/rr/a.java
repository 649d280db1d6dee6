/*
 * Works out, for an item and sub item of a SKU type, which GUID is the pattern and which is the
 * palette. b and d first turn the type string into a beauty mode through e. They then ask c
 * whether that mode's items are patterns, and read the other side from the SkuItem table through
 * column. column opens the readable database and runs one query on every call, so each lookup
 * through b, d or f costs a database read unless the item GUID is empty.
 */
package com.microsoft.clarity.rr;

import android.database.Cursor;
import android.text.TextUtils;

import com.renvivel.perfectlib.database.YMKDatabase;

/**
 * How a SKU type's items map onto the engine's patterns and palettes. In a palette-first type an
 * item is a color palette and its sub item the pattern it is worn with; in a pattern-first type
 * (accessories, eye contacts, face art, nails) an item is a pattern and its sub item a palette.
 */
public final class a {
    private a() {
    }

    /** The SKU type of a type string. */
    public static com.microsoft.clarity.is.c a(String type) {
        return com.microsoft.clarity.is.c.b(type);
    }

    /** The pattern of an item and sub item of the type. */
    public static String b(String type, String itemGuid, String subItemGuid) {
        // In a pattern-first type the item's stored patternGuid is read, falling back to the item
        // GUID. In a palette-first type the sub item already is the pattern and is returned
        // untouched, even when null.
        return c(e(type)) ? column(itemGuid, "patternGuid") : subItemGuid;
    }

    /** Whether the mode's items are patterns. */
    public static boolean c(com.microsoft.clarity.is.a mode) {
        // Any accessory mode is pattern-first before the switch is reached; the switch adds four
        // more modes and sends every other mode to palette-first.
        if (mode.isAccessory()) {
            return true;
        }
        switch (mode) {
            case EYE_CONTACT:
            case FACE_ART:
            case FACE_ART_LAYER_2:
            case NAIL:
                return true;
            default:
                return false;
        }
    }

    /** The palette of an item and sub item of the type. */
    public static String d(String type, String itemGuid, String subItemGuid) {
        // This mirrors b: in a pattern-first type the sub item is the palette, and in a
        // palette-first type the item's stored paletteGuid is read.
        return c(e(type)) ? subItemGuid : column(itemGuid, "paletteGuid");
    }

    /** The beauty mode of a type string. */
    public static com.microsoft.clarity.is.a e(String type) {
        return com.microsoft.clarity.is.a.valueOfSkuFeatureType(type);
    }

    /** The palette of a stored item. */
    public static String f(String itemGuid) {
        // This reads paletteGuid whatever the type, unlike d, which reads it only for
        // palette-first types.
        return column(itemGuid, "paletteGuid");
    }

    /** The stored pattern or palette of an item; the item GUID itself when none is stored. */
    private static String column(String itemGuid, String column) {
        // An empty or null GUID is returned as it is, with no query, so null in gives null out.
        if (TextUtils.isEmpty(itemGuid)) {
            return itemGuid;
        }
        // The column name is joined into the SQL text, and the two callers here pass only the
        // fixed names patternGuid and paletteGuid; the GUID goes in as a bound argument.
        try (Cursor cursor = YMKDatabase.openReadable().rawQuery("SELECT " + column + " FROM SkuItem WHERE guid = ?",
                new String[] {itemGuid})) {
            // A missing row, or a row whose column is null or empty, falls through to returning
            // the item GUID.
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                return cursor.getString(0);
            }
        }
        return itemGuid;
    }
}
