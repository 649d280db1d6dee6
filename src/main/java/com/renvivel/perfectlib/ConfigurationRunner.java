/*
 * Defers a fun-sticker quality update: run passes the captured Configuration to
 * PerfectLib.updateFunStickerQuality.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;

final class ConfigurationRunner implements com.microsoft.clarity.ht.a {
    private final Configuration configuration;
    private ConfigurationRunner(Configuration configuration) {
        this.configuration = configuration;
    }
    public static com.microsoft.clarity.ht.a create(Configuration configuration) {
        return new ConfigurationRunner(configuration);
    }
    /**
     * The reflection exceptions declared here surface to whoever invokes run, so that caller must
     * handle them.
     */
    @Override
    public final void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PerfectLib.updateFunStickerQuality(configuration);
    }
}
