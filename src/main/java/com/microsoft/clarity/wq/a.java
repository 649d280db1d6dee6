/*
 * Hands the database and id straight to vq.a.c and returns its answer unchanged; the private
 * constructor keeps the class from being instantiated.
 */
package com.microsoft.clarity.wq;

import android.database.sqlite.SQLiteDatabase;

/**
 * The stored reference elements of looks: elements are stored as look metadata of their kind.
 */
public final class a {
    private a() {
    }

    /** The stored element, or null. */
    public static com.microsoft.clarity.vq.b c(SQLiteDatabase db, String id) {
        return com.microsoft.clarity.vq.a.c(db, id);
    }
}
