/*
 * A single stateless Runnable whose run() calls yr.d.d(); because it holds no fields, one shared
 * instance serves every caller.
 */
package com.renvivel.perfectlib;

final class DataFlushRunnable implements Runnable {

    private static final DataFlushRunnable INSTANCE = new DataFlushRunnable();

    private DataFlushRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.microsoft.clarity.yr.d.d();
    }
}
