package com.microsoft.clarity.referenceinfo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.json.JsonUtils;
import com.microsoft.clarity.model.ReferenceElementInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The looks' reference elements and the records that use them.
 */
public final class ReferenceElementInfoDao {
    private ReferenceElementInfoDao() {
    }

    /** The elements the record uses. */
    public static List<ReferenceElementInfo> findByFolder(SQLiteDatabase db, String recordId) {
        final List<ReferenceElementInfo> infos = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id, referencedIds FROM ReferenceElementInfo", null)) {
            while (cursor.moveToNext()) {
                final List<String> referencedIds = JsonUtils.toList(cursor.getString(1));
                if (referencedIds.contains(recordId)) {
                    infos.add(new ReferenceElementInfo(cursor.getString(0), referencedIds));
                }
            }
        }
        return infos;
    }

    public static void update(SQLiteDatabase db, ReferenceElementInfo info) {
        final ContentValues values = new ContentValues();
        values.put("id", info.id());
        values.put("referencedIds", JsonUtils.toJson(info.referencedIds()));
        db.insertWithOnConflict("ReferenceElementInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
