/*
 * Wraps a SkuItem row whose details sit as JSON text in info. info() parses that text once through
 * ip.a.b.n and caches the result in parsed, and every getter reads from that cached t.d.Info. b
 * builds a row from a server item, from reads one from a Cursor, and values writes it back with
 * patternGuid and paletteGuid copied out into their own columns.
 */
package com.microsoft.clarity.ar;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Collections;
import java.util.List;

/**
 * A stored SKU item: one shade of a SKU, with the names, links and patterns the server gave it.
 */
public class p {
    private final String guid;
    private final String skuGuid;
    private final String info;
    /**
     * transient keeps the cache out of any serialisation of this object; it starts null and info()
     * fills it.
     */
    private transient t.d.Info parsed;

    p(String guid, String skuGuid, String info) {
        this.guid = guid;
        this.skuGuid = skuGuid;
        this.info = info;
    }

    /** The stored form of an item of a SKU the server sent. */
    public static p b(String skuGuid, t.d item) {
        return new p(item.itemGUID, skuGuid, com.microsoft.clarity.ip.a.b.p(item.info));
    }

    /**
     * Columns are read by name, so a query without guid, skuGuid or info throws.
     */
    static p from(Cursor cursor) {
        return new p(cursor.getString(cursor.getColumnIndexOrThrow("guid")), cursor.getString(cursor.getColumnIndexOrThrow("skuGuid")),
                cursor.getString(cursor.getColumnIndexOrThrow("info")));
    }

    ContentValues values() {
        final ContentValues values = new ContentValues();
        values.put("guid", guid);
        values.put("skuGuid", skuGuid);
        // Copied from the parsed info at write time, so these columns match the JSON stored beside
        // them.
        values.put("patternGuid", info().patternGuid);
        values.put("paletteGuid", info().paletteGuid);
        values.put("info", info);
        // Always 0, which brings back an item that b.s had marked deleted.
        values.put("isDeleted", 0);
        return values;
    }

    private t.d.Info info() {
        if (parsed == null) {
            // When n yields null, a new empty Info is cached instead, so getters return null
            // fields and false for hot rather than throwing; either way the parse happens once per
            // object.
            final t.d.Info value = com.microsoft.clarity.ip.a.b.n(info, t.d.Info.class);
            parsed = value == null ? new t.d.Info() : value;
        }
        return parsed;
    }

    /** The item GUID. */
    public String a() {
        return guid;
    }

    /** The GUID of the item's SKU. */
    public String c() {
        return skuGuid;
    }

    /** The JSON of the item's extra patterns; empty when it has none. */
    public String l() {
        final b extra = info().extra;
        // m returns the same object that l turns into text.
        return extra == null ? "" : com.microsoft.clarity.ip.a.b.p(extra);
    }

    /** The item's extra patterns, or null. */
    public b m() {
        return info().extra;
    }

    /** The pattern of a 3D eyewear item. */
    public String n() {
        // Reads the same field as getPatternGuid.
        return info().patternGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return info().name;
    }

    public String getFallbackName() {
        return info().fallbackName;
    }

    public String getLongName() {
        return info().longName;
    }

    public String getThumbnail() {
        return info().thumbnail;
    }

    public String getShoppingUrl() {
        return info().shoppingUrl;
    }

    public String getMoreInfoUrl() {
        return info().moreInfoUrl;
    }

    public String getCustomerInfo() {
        return info().customerInfo;
    }

    public boolean isHot() {
        return info().hot;
    }

    public String getPatternGuid() {
        return info().patternGuid;
    }

    public String getHandPatternGuid() {
        return info().handPatternGuid;
    }

    /**
     * The patterns an earring, nail, ring, bracelet or watch item is worn with.
     */
    public static final class b {
        public EarringsOrNail earringsOrNail;
        public Guid patternGeneral;
        public Pattern pattern;

        public static final class EarringsOrNail {
            public List<String> patternGuids = Collections.emptyList();
            public List<t.d.a.b> wearingStyles = Collections.emptyList();

            public List<t.d.a.b> a() {
                // Returns an empty list when wearingStyles is null, so callers can loop over it
                // without a check.
                return wearingStyles == null ? Collections.emptyList() : wearingStyles;
            }
        }

        public static final class Guid {
            public String guid;
        }

        public static final class Pattern {
            public com.microsoft.clarity.sr.e.e_2 patternMask;
        }
    }
}
