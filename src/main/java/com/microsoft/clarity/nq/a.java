/*
 * Stores SKU-to-app-id mappings in their own SQLite file through one shared helper, got from b().
 * Every read goes through query(), which returns a_2 rows in rowid order. The single-row lookups
 * then take the earliest of those rows through first(). q() writes rows with replace-on-conflict
 * on the SKU and SKU item key, and n() deletes every row, so callers never touch cursors or
 * ContentValues.
 */
package com.microsoft.clarity.nq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The product mapping table: which of the app's product and shade ids stand for which SKU and SKU
 * item, by SKU type. It has a database of its own, so clearing content keeps the mapping.
 */
public final class a extends SQLiteOpenHelper {
    private static final String TABLE = "ProductMapping";
    private static final String[] COLUMNS = {"featureType", "skuGuid", "productId", "skuItemGuid", "shadeId"};
    /**
     * Volatile so that the double-checked locking in b() sees a fully built helper from any
     * thread.
     */
    private static volatile a instance;

    private a() {
        super(com.microsoft.clarity.cp.a.d(), "perfectlib_product_mapping.sqlite", null, 1);
    }

    /**
     * The unlocked read skips the lock once the helper exists. The second check under the lock
     * stops two threads that both saw null from each making a helper.
     */
    public static a b() {
        a mapping = instance;
        if (mapping == null) {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a();
                }
                mapping = instance;
            }
        }
        return mapping;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade run this statement on an existing file without failing. The
        // composite key is what q()'s replace matches on: storing the same skuGuid and skuItemGuid
        // again replaces that row even when the app ids differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (featureType TEXT, skuGuid TEXT, productId TEXT,"
                + " skuItemGuid TEXT, shadeId TEXT, PRIMARY KEY (skuGuid, skuItemGuid))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    private List<a_2> query(String selection, String... args) {
        final List<a_2> rows = new ArrayList<>();
        // Ordering by rowid is what makes first() pick the row stored earliest. Try-with-resources
        // closes the cursor even when reading throws. Column indexes 0 to 4 follow COLUMNS, which
        // the a_2 constructor takes in the same order.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                rows.add(new a_2(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4)));
            }
        }
        return rows;
    }

    private com.microsoft.clarity.os.d first(List<a_2> rows) {
        return rows.isEmpty() ? com.microsoft.clarity.os.d.a() : com.microsoft.clarity.os.d.e(rows.get(0));
    }

    /** The row of a shade id. */
    public com.microsoft.clarity.os.d d(String shadeId) {
        // shadeId is not part of the key, so several rows may match, and the one stored earliest
        // wins.
        return first(query("shadeId = ?", shadeId));
    }

    /** The row of a SKU and SKU item. */
    public com.microsoft.clarity.os.d e(String skuGuid, String skuItemGuid) {
        return first(query("skuGuid = ? AND skuItemGuid = ?", skuGuid, skuItemGuid));
    }

    /** The first row of a product id. */
    public com.microsoft.clarity.os.d k(String productId) {
        return first(query("productId = ?", productId));
    }

    /** The row of a product id and shade id. */
    public com.microsoft.clarity.os.d l(String productId, String shadeId) {
        return first(query("productId = ? AND shadeId = ?", productId, shadeId));
    }

    /** The rows of the product ids. */
    public List<a_2> m(List productIds) {
        final List<a_2> rows = new ArrayList<>();
        for (Object productId : productIds) {
            // Runs one query per id, in list order, so duplicate ids give duplicate rows.
            // String.valueOf turns a null id into the text "null", which matches only a row that
            // stores that text.
            rows.addAll(query("productId = ?", String.valueOf(productId)));
        }
        return rows;
    }

    /** Empties the table. */
    public void n() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    /** The rows of a SKU type. */
    public List<a_2> o(String featureType) {
        return query("featureType = ?", featureType);
    }

    /** Every row. */
    public List<a_2> p() {
        // Java passes the lone null as the selection with an empty args array, and a null
        // selection reads every row.
        return query(null);
    }

    /** Stores the rows, replacing rows of the same SKU item. */
    public void q(List rows) {
        final SQLiteDatabase db = getWritableDatabase();
        // A null list stores nothing. Each element must be an a_2 or the cast throws, and by then
        // the earlier rows are already written, since no transaction wraps the loop.
        for (Object value : rows == null ? Collections.emptyList() : rows) {
            final a_2 row = (a_2) value;
            final ContentValues values = new ContentValues();
            values.put("featureType", row.featureType);
            values.put("skuGuid", row.skuGuid);
            values.put("productId", row.productId);
            values.put("skuItemGuid", row.skuItemGuid);
            values.put("shadeId", row.shadeId);
            // REPLACE deletes the row with the same skuGuid and skuItemGuid and inserts this one
            // under a fresh rowid, so a replaced mapping moves to the end of the read order. A
            // failed insert returns -1 and the loop goes on to the next row.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** One mapping: a SKU type, the SKU and its item, and the app's product and shade ids. */
    public static final class a_2 {
        final String featureType;
        final String skuGuid;
        final String productId;
        final String skuItemGuid;
        final String shadeId;

        public a_2(String featureType, String skuGuid, String productId, String skuItemGuid, String shadeId) {
            this.featureType = featureType;
            this.skuGuid = skuGuid;
            this.productId = productId;
            this.skuItemGuid = skuItemGuid;
            this.shadeId = shadeId;
        }

        /** The SKU GUID. */
        public String a() {
            return skuGuid;
        }

        /** The SKU type. */
        public String b() {
            return featureType;
        }

        /** The SKU item GUID. */
        public String c() {
            return skuItemGuid;
        }

        /** The app's shade id. */
        public String d() {
            return shadeId;
        }

        /** The app's product id. */
        public String e() {
            return productId;
        }

        @Override
        public String toString() {
            return "{type=" + featureType + ", sku=" + skuGuid + "/" + skuItemGuid + ", product=" + productId + "/" + shadeId + "}";
        }
    }
}
