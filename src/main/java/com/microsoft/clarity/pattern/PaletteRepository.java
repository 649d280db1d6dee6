/*
 * Maps the rows zq.e.c returns for a palette GUID and limit to PatternItem objects, each built
 * from the row's a() value, in the order they come back.
 */
package com.microsoft.clarity.pattern;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The patterns paired with a palette (the PatternPalette rows, zq.e). */
public final class PaletteRepository {
    private PaletteRepository() {
    }

    /** The palette's patterns in stored order, at most limit of them. */
    public static List<PatternItem> findPatterns(SQLiteDatabase db, String paletteGuid, String limit) {
        final List<PatternItem> patterns = new ArrayList<>();
        for (com.microsoft.clarity.zq.b row : com.microsoft.clarity.zq.e.c(db, paletteGuid, limit)) {
            // With no rows the result is an empty list, never null.
            patterns.add(new PatternItem(row.a()));
        }
        return patterns;
    }
}
