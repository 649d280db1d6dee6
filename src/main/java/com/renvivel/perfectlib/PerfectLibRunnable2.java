/*
 * Single shared Runnable, obtained from create, that calls PerfectLib.stopEventTracking each time
 * it runs; it holds no state.
 */
package com.renvivel.perfectlib;

final class PerfectLibRunnable2 implements Runnable {
    private static final PerfectLibRunnable2 INSTANCE = new PerfectLibRunnable2();

    private PerfectLibRunnable2() {}

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        PerfectLib.stopEventTracking();
    }
}
