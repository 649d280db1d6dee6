/*
 * Wraps a Configuration so PerfectLib.getAvailableFunctionalities can be evaluated later. Each
 * call returns that method's result for the captured configuration.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibConfigCallable implements Callable {
    public static Callable create(Configuration configuration) {
        return new PerfectLibConfigCallable(configuration);
    }

    private PerfectLibConfigCallable(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final Object call() {
        return PerfectLib.getAvailableFunctionalities(this.configuration);
    }

    private final Configuration configuration;
}
