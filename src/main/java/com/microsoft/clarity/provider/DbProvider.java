/*
 * A singleton whose helper returns the SQLiteOpenHelper from yp.b.a.j.u() on each call and holds
 * no state of its own.
 */
package com.microsoft.clarity.provider;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Gives the content database to the code that works on it directly.
 */
public final class DbProvider {
    public static final DbProvider instance = new DbProvider();

    public final Helper helper = new Helper();

    private DbProvider() {
    }

    public static final class Helper {
        public SQLiteOpenHelper getDatabaseHelper() {
            return com.microsoft.clarity.yp.b.a.j.u();
        }
    }
}
