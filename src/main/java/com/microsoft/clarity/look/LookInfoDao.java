/*
 * Forwards the database and the look's id, unchanged, to the static d of vq.a. Nothing else
 * happens here.
 */
package com.microsoft.clarity.look;

import android.database.sqlite.SQLiteDatabase;

public final class LookInfoDao {
    private LookInfoDao() {
    }

    public static void deleteById(SQLiteDatabase db, String guid) {
        com.microsoft.clarity.vq.a.d(db, guid);
    }
}
