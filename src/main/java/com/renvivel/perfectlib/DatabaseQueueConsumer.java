/*
 * Pairs one captured Queue with each SQLiteDatabase handed to accept and passes both to
 * ProductMaskHelper.processDatabase, so every database this instance receives shares the same
 * queue.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.Queue;

final class DatabaseQueueConsumer implements com.microsoft.clarity.ht.d {
    private final Queue _handle;

    private DatabaseQueueConsumer(Queue queue) {
        this._handle = queue;
    }

    public static com.microsoft.clarity.ht.d create(Queue queue) {
        return new DatabaseQueueConsumer(queue);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        ProductMaskHelper.processDatabase(this._handle, (SQLiteDatabase) obj);
    }
}
