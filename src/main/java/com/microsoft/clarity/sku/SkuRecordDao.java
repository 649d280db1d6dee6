/*
 * Deletes the items first and the SKU row second. Both deletes run on the caller's database with
 * no transaction here, so a caller that needs both to succeed or fail together must wrap them.
 */
package com.microsoft.clarity.sku;

import android.database.sqlite.SQLiteDatabase;

public final class SkuRecordDao {
    private SkuRecordDao() {
    }

    /** Deletes the SKU's rows and its items'. */
    public static void deleteById(SQLiteDatabase db, String guid) {
        db.delete("SkuItem", "skuGuid = ?", new String[] {guid});
        db.delete("Sku", "guid = ?", new String[] {guid});
    }
}
