/*
 * Defers SkuHandler.lambda$null$11 on a captured List and SQLiteDatabase until run is called.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class SkuListRunnable
implements Runnable {
    private final List list;
    /**
     * This class neither opens nor closes the database; it only passes the reference through. The
     * database is in whatever state the caller has left it when run executes.
     */
    private final SQLiteDatabase database;

    private SkuListRunnable(List list, SQLiteDatabase database) {
        this.list = list;
        this.database = database;
    }

    public static Runnable create(List list, SQLiteDatabase database) {
        return new SkuListRunnable(list, database);
    }

    @Override
    public final void run() {
        SkuHandler.lambda$null$11(this.list, this.database);
    }
}
