/*
 * Runnable that hands the captured tag Collection and SQLiteDatabase to TagHandler.persistTags.
 * Both are stored by reference, so persistTags receives the collection as it stands when run
 * executes.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

final class TagPersistTask implements Runnable {
    public static Runnable create(Collection collection, SQLiteDatabase database) {
        return new TagPersistTask(collection, database);
    }

    private TagPersistTask(Collection collection, SQLiteDatabase database) {
        this.tags = collection;
        this.database = database;
    }

    @Override
    public final void run() {
        TagHandler.persistTags(this.tags, this.database);
    }

    private final Collection tags;
    private final SQLiteDatabase database;
}
