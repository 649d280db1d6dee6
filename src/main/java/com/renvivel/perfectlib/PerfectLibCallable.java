/*
 * Defers PerfectLib.preloadContent behind a Callable, using a captured configuration and failure
 * tracker, so content preloading can run later and return its result.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class PerfectLibCallable implements Callable {
    private final Configuration configuration;
    private final PerfectLib.InitFailureTracker creator;

    private PerfectLibCallable(
            Configuration configuration, PerfectLib.InitFailureTracker creator
    ) {
        this.configuration = configuration;
        this.creator = creator;
    }

    public static Callable create(
            Configuration configuration, PerfectLib.InitFailureTracker creator
    ) {
        return new PerfectLibCallable(configuration, creator);
    }

    /**
     * call must declare the reflection exceptions that preloadContent declares. Because
     * Callable.call allows checked exceptions, a Future reports them to the caller wrapped in an
     * ExecutionException.
     */
    @Override
    public final Object call() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        return PerfectLib.preloadContent(this.configuration, this.creator);
    }
}
