/*
 * Captures a List and an SQLiteDatabase and, when run, hands both to MapUtils.access$27900, list
 * first; run performs no check of its own on either value before delegating.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class DatabaseWriteRunnable implements Runnable {
    private final List items;
    private final SQLiteDatabase database;

    private DatabaseWriteRunnable(List list, SQLiteDatabase database) {
        this.items = list;
        this.database = database;
    }

    public static Runnable create(List list, SQLiteDatabase database) {
        return new DatabaseWriteRunnable(list, database);
    }

    @Override // java.lang.Runnable
    public final void run() {
        MapUtils.access$27900(this.items, this.database);
    }
}
