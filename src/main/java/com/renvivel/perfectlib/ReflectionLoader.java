/*
 * Shared Callable that returns PerfectLib.access$67100(). The reflection exceptions it declares
 * leave call unchanged, so whoever runs it, such as an executor, must handle them.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class ReflectionLoader implements Callable {
    private static final ReflectionLoader INSTANCE = new ReflectionLoader();

    private ReflectionLoader() {
    }

    public static Callable instance() {
        return INSTANCE;
    }

    @Override
    public final Object call() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return PerfectLib.access$67100();
    }
}
