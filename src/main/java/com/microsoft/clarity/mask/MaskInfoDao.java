/*
 * Reads, replaces and deletes rows of the MaskInfo table. The four path lists are stored as JSON
 * text through JsonUtils and turned back into lists when a row is read.
 */
package com.microsoft.clarity.mask;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.json.JsonUtils;
import com.microsoft.clarity.model.MaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The masks of the patterns.
 */
public final class MaskInfoDao {
    private MaskInfoDao() {
    }

    public static List<MaskInfo> findByPatternId(SQLiteDatabase db, String patternId) {
        final List<MaskInfo> masks = new ArrayList<>();
        // The getString indexes 0 to 6 follow the order of this SELECT list, so the two must
        // change together. The try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = db.rawQuery("SELECT id, patternId, shapeSrc3d, imageSrc, secondSrc, thumbs, extra"
                + " FROM MaskInfo WHERE patternId = ?", new String[] {patternId})) {
            // If no rows match, the result is an empty list, never null.
            while (cursor.moveToNext()) {
                masks.add(new MaskInfo(cursor.getString(0), cursor.getString(1), JsonUtils.toList(cursor.getString(2)),
                        JsonUtils.toList(cursor.getString(3)), JsonUtils.toList(cursor.getString(4)),
                        JsonUtils.toList(cursor.getString(5)), cursor.getString(6)));
            }
        }
        return masks;
    }

    /** Deletes the masks by id and the masks of the patterns by that id. */
    public static void deleteByIds(SQLiteDatabase db, List<String> ids) {
        // The first pass removes rows whose id is listed. The second removes rows whose patternId
        // is listed, so passing a pattern's id clears all of its masks.
        com.microsoft.clarity.util.Rows.deleteIn(db, "MaskInfo", "id", ids);
        com.microsoft.clarity.util.Rows.deleteIn(db, "MaskInfo", "patternId", ids);
    }

    public static void update(SQLiteDatabase db, MaskInfo mask) {
        final ContentValues values = new ContentValues();
        values.put("id", mask.id());
        values.put("patternId", mask.patternId());
        values.put("shapeSrc3d", JsonUtils.toJson(mask.shapeSrc3d()));
        values.put("imageSrc", JsonUtils.toJson(mask.imageSrc()));
        values.put("secondSrc", JsonUtils.toJson(mask.secondSrc()));
        values.put("thumbs", JsonUtils.toJson(mask.thumbs()));
        values.put("extra", mask.extra());
        // When the new row breaks a uniqueness constraint, the clashing row is replaced; when
        // nothing clashes, the row is simply inserted. So update also adds masks that did not
        // exist yet.
        db.insertWithOnConflict("MaskInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
