/*
 * Opens readable or writable SQLiteDatabase objects through b.a.j, and runs a start-up step that
 * opens the database for writing and, when the product-handler provider loaded, calls
 * c.removeMarkDeletedContent on it. When an open fails, b.a.j.m() is called first, then the error
 * goes to q.f, and what t.a returns is thrown.
 */
package com.renvivel.perfectlib.database;

import android.database.sqlite.SQLiteDatabase;

import com.microsoft.clarity.ar.c;
import com.microsoft.clarity.rp.q;
import com.microsoft.clarity.rp.t;
import com.microsoft.clarity.yp.b;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.perfectlib.internal.ModuleConfig;

import java.lang.reflect.InvocationTargetException;

@Keep
public final class YMKDatabase {

    private YMKDatabase() {}

    public static String lookupString(SQLiteDatabase db, String skuId) {
        return b.d(db, skuId);
    }

    /**
     * Synchronized on the class, as openWritable is, so the two open calls never run at the same
     * time.
     */
    public synchronized static SQLiteDatabase openReadable() {
        try {
            return b.a.j.getReadableDatabase();
        } catch (Throwable e) {
            b.a.j.m();
            q.f("YMKDatabase", "getReadableDatabase()", e);
            throw t.a(e);
        }
    }

    public synchronized static SQLiteDatabase openWritable() {
        try {
            return b.a.j.getWritableDatabase();
        } catch (Throwable e) {
            b.a.j.m();
            q.f("YMKDatabase", "getWritableDatabase()", e);
            throw t.a(e);
        }
    }

    @Keep
    public static void initDbAndCleanUp() {
        openWritable();
        // openWritable runs first, so a failure there goes through m() and t.a before this second
        // handle is taken from b.a.j.u().
        final SQLiteDatabase writable = b.a.j.u().getWritableDatabase();

        // 移除資料庫中要刪除的資料
        if (ModuleConfig.supportsProductHandler) {
            // invoke(null, ...) requires a static method. Lookup failures, access failures and
            // exceptions raised inside the method are rethrown through t.a; other runtime
            // exceptions from invoke propagate unchanged.
            try {
                c.class
                        .getDeclaredMethod("removeMarkDeletedContent", SQLiteDatabase.class)
                        .invoke(null, writable);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw t.a(e);
            }
        }
    }
}
