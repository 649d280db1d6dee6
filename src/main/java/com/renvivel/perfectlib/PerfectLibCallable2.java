/*
 * Runs PerfectLib.setUpContent with a Configuration and a PerfectLib.InitFailureTracker when
 * call() is invoked, and returns its result. The reflection exceptions listed on call() are not
 * caught here. If the task runs through an ExecutorService, such an exception surfaces from
 * Future.get wrapped in an ExecutionException.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class PerfectLibCallable2 implements Callable {
    private final Configuration configuration;
    /**
     * Holds the InitFailureTracker passed to create; it is forwarded as the second argument.
     */
    private final PerfectLib.InitFailureTracker options;

    public static Callable create(Configuration configuration, PerfectLib.InitFailureTracker initFailureTracker) {
        return new PerfectLibCallable2(configuration, initFailureTracker);
    }

    private PerfectLibCallable2(Configuration configuration, PerfectLib.InitFailureTracker initFailureTracker) {
        this.configuration = configuration;
        this.options = initFailureTracker;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return PerfectLib.setUpContent(this.configuration, this.options);
    }
}
