/*
 * Wraps PerfectLib.requestInitResponse for one Configuration in a Callable, so the request is made
 * only when call() runs and its result becomes the return value of call().
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ConfigurationCallable2 implements Callable {
    private final Configuration configuration;

    private ConfigurationCallable2(Configuration configuration) {
        this.configuration = configuration;
    }

    public static Callable create(Configuration configuration) {
        return new ConfigurationCallable2(configuration);
    }

    @Override
    public final Object call() {
        return PerfectLib.requestInitResponse(configuration);
    }
}
