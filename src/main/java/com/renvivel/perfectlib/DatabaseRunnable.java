/*
 * Holds an SQLiteDatabase and hands it to SkuHandler.runDatabaseTask when run. This lets that
 * database work run wherever Runnables are executed.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseRunnable implements Runnable {
    private final SQLiteDatabase database;

    private DatabaseRunnable(SQLiteDatabase database) {
        this.database = database;
    }

    public static Runnable create(SQLiteDatabase database) {
        return new DatabaseRunnable(database);
    }

    @Override
    public final void run() {
        SkuHandler.runDatabaseTask(this.database);
    }
}
