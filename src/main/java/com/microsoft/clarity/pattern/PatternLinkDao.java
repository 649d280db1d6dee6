/*
 * Keeps PatternLink rows: deleteByIds removes those whose patternId is listed, while replaceAll
 * empties the whole table and inserts one row per SKU GUID with only skuGuid set.
 */
package com.microsoft.clarity.pattern;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The links of patterns to the SKU items that use them.
 */
public final class PatternLinkDao {
    private PatternLinkDao() {
    }

    public static void deleteByIds(SQLiteDatabase db, List<String> patternIds) {
        com.microsoft.clarity.util.Rows.deleteIn(db, "PatternLink", "patternId", patternIds);
    }

    /** The linked SKU items become the given ones. */
    public static void replaceAll(SQLiteDatabase db, List<String> skuGuids) {
        // An empty skuGuids list therefore leaves the table empty.
        db.delete("PatternLink", null, null);
        for (String skuGuid : skuGuids) {
            final ContentValues values = new ContentValues();
            values.put("skuGuid", skuGuid);
            db.insert("PatternLink", null, values);
        }
    }
}
