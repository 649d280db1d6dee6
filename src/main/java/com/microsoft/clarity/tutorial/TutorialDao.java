/*
 * Deletes downloaded tutorials by GUID through one shared instance, optionally with their cache
 * records as well.
 */
package com.microsoft.clarity.tutorial;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The downloaded tutorials.
 */
public final class TutorialDao {
    public static final TutorialDao instance = new TutorialDao();

    private TutorialDao() {
    }

    /** Deletes the tutorials; the flag also deletes their cache records. */
    public void deleteByIds(SQLiteDatabase db, List<String> guids, boolean withRecords) {
        com.microsoft.clarity.util.Rows.deleteIn(db, "Tutorial", "guid", guids);
        if (withRecords) {
            // The same GUID list is matched against CacheRecord's id column, so these records are
            // keyed by tutorial GUID.
            com.microsoft.clarity.util.Rows.deleteIn(db, "CacheRecord", "id", guids);
        }
    }
}
