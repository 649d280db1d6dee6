package com.microsoft.clarity.reference;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The reference elements of the patterns.
 */
public final class ReferenceElementDao {
    private ReferenceElementDao() {
    }

    public static List<ReferenceElement> findByPatternId(SQLiteDatabase db, String patternId) {
        final List<ReferenceElement> elements = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id, patternId, referencedIds FROM ReferenceElement WHERE patternId = ?",
                new String[] {patternId})) {
            while (cursor.moveToNext()) {
                elements.add(new ReferenceElement(cursor.getString(0), cursor.getString(1),
                        JsonUtils.toList(cursor.getString(2))));
            }
        }
        return elements;
    }

    /** Deletes the elements by id and the elements of the patterns by that id. */
    public static void deleteByIds(SQLiteDatabase db, List<String> ids) {
        com.microsoft.clarity.util.Rows.deleteIn(db, "ReferenceElement", "id", ids);
        com.microsoft.clarity.util.Rows.deleteIn(db, "ReferenceElement", "patternId", ids);
    }

    public static void update(SQLiteDatabase db, ReferenceElement element) {
        final ContentValues values = new ContentValues();
        values.put("id", element.id());
        values.put("patternId", element.patternId());
        values.put("referencedIds", JsonUtils.toJson(element.referencedIds()));
        db.insertWithOnConflict("ReferenceElement", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
