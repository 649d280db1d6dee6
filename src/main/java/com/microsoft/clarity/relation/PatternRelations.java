package com.microsoft.clarity.relation;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The pairings of patterns with palettes that came with the SKUs.
 */
public final class PatternRelations {
    public static final PatternRelations instance = new PatternRelations();

    private PatternRelations() {
    }

    public void deleteByIds(SQLiteDatabase db, List<String> skuGuids) {
        com.microsoft.clarity.util.Rows.deleteIn(db, "PatternPalette", "skuGuid", skuGuids);
    }
}
