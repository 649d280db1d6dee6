/*
 * Bundles the inputs of one tag write into a Runnable: a collection, an SQLiteDatabase, a
 * TagHandler.SyncType and four further lists or iterables. run hands them, unchanged and in
 * constructor order, to TagHandler.access$42600.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.List;

final class TagBatchWriter implements Runnable {
    private final Collection tags;
    private final SQLiteDatabase database;
    private final TagHandler.SyncType writer;
    private final List existing;
    private final Iterable incoming;
    /**
     * added and removed are the caller's lists, stored without copying, so any change made to them
     * during run is visible to the caller afterwards.
     */
    private final List added;
    private final List removed;

    private TagBatchWriter(Collection tags, SQLiteDatabase database, TagHandler.SyncType writer, List existing, Iterable incoming, List added, List removed) {
        this.tags = tags;
        this.database = database;
        this.writer = writer;
        this.existing = existing;
        this.incoming = incoming;
        this.added = added;
        this.removed = removed;
    }

    public static Runnable create(Collection tags, SQLiteDatabase database, TagHandler.SyncType writer, List existing, Iterable incoming, List added, List removed) {
        return new TagBatchWriter(tags, database, writer, existing, incoming, added, removed);
    }

    @Override
    public final void run() {
        TagHandler.access$42600(tags, database, writer, existing, incoming, added, removed);
    }
}
