/*
 * Pairs a config with one loader component and, only when called, passes both to
 * SkuHandler.access$72500 and returns its result; the factory takes the config before the
 * component.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuHandlerTask implements Callable {
    private final SkuSetLoader.Component fetcher;
    private final com.microsoft.clarity.eq.a config;

    private SkuHandlerTask(final com.microsoft.clarity.eq.a config, SkuSetLoader.Component fetcher) {
        this.config = config;
        this.fetcher = fetcher;
    }

    public static Callable create(final com.microsoft.clarity.eq.a config, SkuSetLoader.Component fetcher) {
        return new SkuHandlerTask(config, fetcher);
    }

    @Override
    public final Object call() {
        return SkuHandler.access$72500(config, fetcher);
    }
}
