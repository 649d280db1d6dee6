/*
 * Each Texture id is stored with its folder and thumbnail paths, and the paths are kept as one
 * JSON column through JsonUtils. Finding by folder scans every row and matches in code, so its
 * cost grows with the whole table.
 */
package com.microsoft.clarity.texture;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.json.JsonUtils;
import com.microsoft.clarity.model.TextureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnails of each Texture id, by the content folder they came with.
 */
public final class TextureDao {
    private TextureDao() {
    }

    /** The Textures with a thumbnail in the folder. */
    public static List<TextureInfo> findByFolder(SQLiteDatabase db, String folderPath) {
        final List<TextureInfo> rows = new ArrayList<>();
        // Every row is read because the match is made on paths inside the JSON column, not in SQL.
        try (Cursor cursor = db.rawQuery("SELECT id, folder, thumbPaths FROM Texture", null)) {
            while (cursor.moveToNext()) {
                final TextureInfo row = new TextureInfo(cursor.getString(0), cursor.getString(1), JsonUtils.toList(cursor.getString(2)));
                for (String path : row.thumbPaths()) {
                    // This is a plain prefix test: the folder /a/b also matches /a/bc/t.png,
                    // because no separator is required after it.
                    if (path.startsWith(folderPath)) {
                        rows.add(row);
                        // break stops a row with several matching thumbnails from being added more
                        // than once.
                        break;
                    }
                }
            }
        }
        return rows;
    }

    public static void update(SQLiteDatabase db, TextureInfo row) {
        final ContentValues values = new ContentValues();
        values.put("id", row.id());
        values.put("folder", row.folder());
        // The list is stored as one JSON string, which findByFolder turns back into a list with
        // JsonUtils.toList.
        values.put("thumbPaths", JsonUtils.toJson(row.thumbPaths()));
        // If the row collides on a unique key, the new row replaces it, so update also serves as
        // an insert.
        db.insertWithOnConflict("Texture", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
