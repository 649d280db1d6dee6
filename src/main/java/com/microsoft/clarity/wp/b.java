/*
 * Runs work inside a transaction: k begins it, marks it successful only after the callable
 * returns, and ends it in finally, so any exception rolls everything back and is rethrown as
 * whatever rp.t.a returns for it. l adapts a Runnable to k.
 */
package com.microsoft.clarity.wp;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

/**
 * Runs database work in one transaction: all of it is written, or none.
 */
public final class b {
    private b() {
    }

    public static Object k(SQLiteDatabase db, Callable callable) {
        db.beginTransaction();
        try {
            final Object result = callable.call();
            db.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            throw com.microsoft.clarity.rp.t.a(e);
        } finally {
            db.endTransaction();
        }
    }

    public static void l(SQLiteDatabase db, Runnable runnable) {
        k(db, () -> {
            runnable.run();
            return null;
        });
    }
}
