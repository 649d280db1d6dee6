/*
 * Defers LookHandler.deleteLooksFromDatabase on a captured list and SQLiteDatabase until run, so
 * the work can be handed to another thread.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class LookDatabaseRunnable implements Runnable {
    private final List list;
    /**
     * The handle is used when run executes, not at creation, so it must still be open at that
     * point.
     */
    private final SQLiteDatabase database;

    private LookDatabaseRunnable(List list, SQLiteDatabase database) {
        this.list = list;
        this.database = database;
    }

    public static Runnable create(List list, SQLiteDatabase database) {
        return new LookDatabaseRunnable(list, database);
    }

    @Override
    public final void run() {
        LookHandler.deleteLooksFromDatabase(this.list, this.database);
    }
}
