/*
 * Single shared Callable whose call returns the result of PerfectLib.clearTutorials; the four
 * reflection exceptions listed on call are not caught here and propagate to whoever invokes it,
 * such as an executor.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class PerfectLibLoaderCallable implements Callable {
    private static final PerfectLibLoaderCallable INSTANCE = new PerfectLibLoaderCallable();

    private PerfectLibLoaderCallable() {
    }

    public static Callable getInstance() {
        return INSTANCE;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return PerfectLib.clearTutorials();
    }
}
