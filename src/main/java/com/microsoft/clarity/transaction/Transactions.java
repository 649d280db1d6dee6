/*
 * A named entry for transactional work that passes the database and the work unchanged to wp.b.l.
 */
package com.microsoft.clarity.transaction;

import android.database.sqlite.SQLiteDatabase;

public final class Transactions {
    private Transactions() {
    }

    /** Runs the work in one transaction. */
    public static void runInTransaction(SQLiteDatabase db, Runnable work) {
        com.microsoft.clarity.wp.b.l(db, work);
    }
}
