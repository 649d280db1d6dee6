/*
 * Keeps, per pattern id, its folder and its thumbnail paths, stored as JSON text in PatternFile
 * and turned back into a list by JsonUtils. findByFolder reads every row and filters in Java;
 * update writes whole rows; deleteByIds removes PatternFile rows by id and, when asked, Pattern
 * rows whose guid is in the same list.
 */
package com.microsoft.clarity.pattern;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.json.JsonUtils;
import com.microsoft.clarity.model.PatternInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnails of each Pattern id, by the content folder they came with.
 */
public final class PatternDao {
    private PatternDao() {
    }

    /** The Patterns with a thumbnail in the folder. */
    public static List<PatternInfo> findByFolder(SQLiteDatabase db, String folderPath) {
        final List<PatternInfo> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id, folder, thumbPaths FROM PatternFile", null)) {
            while (cursor.moveToNext()) {
                final PatternInfo row = new PatternInfo(cursor.getString(0), cursor.getString(1), JsonUtils.toList(cursor.getString(2)));
                for (String path : row.thumbPaths()) {
                    // Matching is a plain string prefix: folderPath "/p/1" matches the thumbnail
                    // "/p/1/a.png"; break stops at the first hit, so each row is added once.
                    if (path.startsWith(folderPath)) {
                        rows.add(row);
                        break;
                    }
                }
            }
        }
        return rows;
    }

    public static void update(SQLiteDatabase db, PatternInfo row) {
        final ContentValues values = new ContentValues();
        values.put("id", row.id());
        values.put("folder", row.folder());
        values.put("thumbPaths", JsonUtils.toJson(row.thumbPaths()));
        // With CONFLICT_REPLACE a row that breaks a constraint is removed before the insert, so
        // update also serves as an insert.
        db.insertWithOnConflict("PatternFile", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes the patterns, with their thumbnails; the flag also deletes their pattern rows. */
    public static void deleteByIds(SQLiteDatabase db, List<String> ids, boolean withPatterns) {
        com.microsoft.clarity.util.Rows.deleteIn(db, "PatternFile", "id", ids);
        if (withPatterns) {
            com.microsoft.clarity.util.Rows.deleteIn(db, "Pattern", "guid", ids);
        }
    }
}
