/*
 * Holds one row of the Sku table in final fields and moves it between three forms: the server's t
 * (through a), a Cursor row (through from) and ContentValues for inserts (through values). room,
 * eyewear and metadata are kept as text, and nothing here parses them back; readers get each field
 * through the one-letter getters.
 */
package com.microsoft.clarity.ar;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A stored SKU: what the app sees as one product, with its type and names, the time the server
 * last changed it and its room and eyewear JSON.
 */
public class a {
    /** No SKU. */
    public static final a r = new a("", "", "", "", "", "", 0L, "", "", "");

    private final String guid;
    private final String type;
    private final String subType;
    private final String name;
    private final String longName;
    private final String vendor;
    /**
     * Kept as the long the server sent; r carries 0.
     */
    private final long lastModified;
    private final String room;
    private final String eyewear;
    /**
     * Set by a to json.p of the whole server SKU, and handed out by k.
     */
    private final String metadata;

    /**
     * Package-private, so code outside this package builds one only through a or from.
     */
    a(String guid, String type, String subType, String name, String longName, String vendor, long lastModified,
            String room, String eyewear, String metadata) {
        this.guid = guid;
        this.type = type;
        this.subType = subType;
        this.name = name;
        this.longName = longName;
        this.vendor = vendor;
        this.lastModified = lastModified;
        this.room = room;
        this.eyewear = eyewear;
        this.metadata = metadata;
    }

    /** The stored form of a SKU the server sent. */
    public static a a(t sku) {
        final com.microsoft.clarity.ip.b json = com.microsoft.clarity.ip.a.b;
        // room and eyewear go through json.p only when present, so a SKU without them is stored
        // with null in those columns.
        return new a(sku.skuGUID, sku.type, sku.subType, sku.name, sku.longName, sku.vendor, sku.lastModified,
                sku.room == null ? null : json.p(sku.room), sku.eyewear == null ? null : json.p(sku.eyewear),
                json.p(sku));
    }

    /**
     * Columns are looked up by name with getColumnIndexOrThrow, so a cursor missing any of the ten
     * throws IllegalArgumentException; the cursor must already sit on a row and is left open for
     * the caller.
     */
    public static a from(Cursor cursor) {
        return new a(cursor.getString(cursor.getColumnIndexOrThrow("guid")), cursor.getString(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("subType")), cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("longName")), cursor.getString(cursor.getColumnIndexOrThrow("vendor")),
                cursor.getLong(cursor.getColumnIndexOrThrow("lastModified")), cursor.getString(cursor.getColumnIndexOrThrow("room")),
                cursor.getString(cursor.getColumnIndexOrThrow("eyewear")), cursor.getString(cursor.getColumnIndexOrThrow("metadata")));
    }

    ContentValues values() {
        final ContentValues values = new ContentValues();
        values.put("guid", guid);
        values.put("type", type);
        values.put("subType", subType);
        values.put("name", name);
        values.put("longName", longName);
        values.put("vendor", vendor);
        values.put("lastModified", lastModified);
        values.put("room", room);
        values.put("eyewear", eyewear);
        values.put("metadata", metadata);
        // Always 0, so storing a SKU through b.r brings back a row that b.s had marked deleted.
        values.put("isDeleted", 0);
        return values;
    }

    public String b() {
        return subType;
    }

    public String c() {
        return name;
    }

    public String d() {
        return longName;
    }

    public String e() {
        return vendor;
    }

    public long f() {
        return lastModified;
    }

    public String g() {
        return room;
    }

    /**
     * h returns guid and i returns type; the getters do not follow field order.
     */
    public String h() {
        return guid;
    }

    public String i() {
        return type;
    }

    public String j() {
        return eyewear;
    }

    /** The server's JSON of the SKU. */
    public String k() {
        return metadata;
    }

    @Override
    public String toString() {
        // Leaves out the names and the JSON, so a logged SKU stays short.
        return "Sku{guid=" + guid + ", type=" + type + ", subType=" + subType + "}";
    }
}
