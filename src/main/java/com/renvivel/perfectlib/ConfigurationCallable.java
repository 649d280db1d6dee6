/*
 * Defers PerfectLib.setPreviewMode on a captured Configuration until call runs, so the work
 * happens on whichever thread invokes the Callable and its result becomes the call's result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ConfigurationCallable implements Callable {

    private final Configuration configuration;

    private ConfigurationCallable(final Configuration configuration) {
        this.configuration = configuration;
    }

    public static Callable create(final Configuration configuration) {
        return new ConfigurationCallable(configuration);
    }

    @Override
    public final Object call() {
        return PerfectLib.setPreviewMode(configuration);
    }
}
