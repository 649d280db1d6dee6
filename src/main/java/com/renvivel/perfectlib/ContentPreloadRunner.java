/*
 * Defers a preload step. create captures a SQLiteDatabase and a name, and run later passes both to
 * ContentPreloader.access$68300.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

final class ContentPreloadRunner implements Runnable {
    private final SQLiteDatabase database;
    private final String name;
    private ContentPreloadRunner(SQLiteDatabase database, String name) {
        this.database = database;
        this.name = name;
    }
    public static Runnable create(SQLiteDatabase database, String name) {
        return new ContentPreloadRunner(database, name);
    }
    @Override
    public final void run() {
        // Runs on the calling thread; nothing in this class schedules or synchronizes the database
        // access.
        ContentPreloader.access$68300(database, name);
    }
}
