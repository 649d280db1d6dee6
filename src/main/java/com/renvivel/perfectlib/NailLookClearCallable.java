/*
 * A shared stateless Callable whose call returns PerfectLib.clearNailLooks. The reflection
 * exceptions in its throws clause are declared so that any of them raised there propagate to the
 * caller unchanged.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

/**
 * Clears the stored nail looks when the preview mode changes.
 */
final class NailLookClearCallable implements Callable {
    private static final NailLookClearCallable INSTANCE = new NailLookClearCallable();

    private NailLookClearCallable() {
    }

    public static Callable getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return PerfectLib.clearNailLooks();
    }
}
