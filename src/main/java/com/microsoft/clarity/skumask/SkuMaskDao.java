/*
 * Both queries read skuGuid from the SkuMask table through Rows.strings, one across all rows and
 * one product by product.
 */
package com.microsoft.clarity.skumask;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The SKU items in the products' masks.
 */
public final class SkuMaskDao {
    private SkuMaskDao() {
    }

    public static List<String> findAll(SQLiteDatabase db) {
        // DISTINCT lists each item once, even when several products' masks use it.
        return com.microsoft.clarity.util.Rows.strings(db, "SELECT DISTINCT skuGuid FROM SkuMask");
    }

    /** The items in the masks of the products. */
    public static List<String> findByIds(SQLiteDatabase db, List<String> productGuids) {
        final List<String> items = new ArrayList<>();
        for (String productGuid : productGuids) {
            // Runs one query per product and appends the results in the given order. An item
            // shared by two products appears twice, and an empty product list gives an empty list.
            items.addAll(com.microsoft.clarity.util.Rows.strings(db, "SELECT skuGuid FROM SkuMask WHERE productGuid = ?",
                    productGuid));
        }
        return items;
    }
}
