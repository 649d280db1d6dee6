/*
 * Reads and writes rows of the IdSystemInfo table, each holding an id, a JSON-encoded list of
 * referencing ids and a size. The query helper turns cursor rows into IdSystemInfo objects by
 * decoding the list with JsonUtils, and update encodes it back the same way, so both sides must
 * agree on that format. findByFolder and totalSize both build on the whole table.
 */
package com.microsoft.clarity.idsystem;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.json.JsonUtils;
import com.microsoft.clarity.model.IdSystemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared components and the records that use them.
 */
public final class IdSystemInfoDao {
    private static final String COLUMNS = "SELECT id, referencedIds, size FROM IdSystemInfo";

    private IdSystemInfoDao() {
    }

    public static List<IdSystemInfo> findAll(SQLiteDatabase db) {
        return query(db, COLUMNS);
    }

    /** The components the record uses. */
    public static List<IdSystemInfo> findByFolder(SQLiteDatabase db, String recordId) {
        final List<IdSystemInfo> used = new ArrayList<>();
        for (IdSystemInfo info : findAll(db)) {
            // Matches ids exactly after decoding every row, so each call scans and parses the full
            // table in memory rather than filtering in SQL.
            if (info.referencedIds().contains(recordId)) {
                used.add(info);
            }
        }
        return used;
    }

    public static long totalSize(SQLiteDatabase db) {
        // SQLite's TOTAL yields 0.0 rather than NULL on an empty table.
        return com.microsoft.clarity.util.Rows.number(db, "SELECT TOTAL(size) FROM IdSystemInfo");
    }

    public static void update(SQLiteDatabase db, IdSystemInfo info) {
        final ContentValues values = new ContentValues();
        values.put("id", info.id());
        values.put("referencedIds", JsonUtils.toJson(info.referencedIds()));
        values.put("size", info.size());
        // A row that hits a uniqueness conflict is deleted and this one inserted in its place;
        // with no conflict a new row is added, so this also serves as insert.
        db.insertWithOnConflict("IdSystemInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteByIds(SQLiteDatabase db, List<String> ids) {
        com.microsoft.clarity.util.Rows.deleteIn(db, "IdSystemInfo", "id", ids);
    }

    private static List<IdSystemInfo> query(SQLiteDatabase db, String sql, String... args) {
        final List<IdSystemInfo> infos = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Column indexes 0, 1 and 2 follow the order of the SELECT in COLUMNS; reordering
                // that string breaks this mapping.
                infos.add(new IdSystemInfo(cursor.getString(0), JsonUtils.toList(cursor.getString(1)), cursor.getLong(2)));
            }
        }
        return infos;
    }
}
