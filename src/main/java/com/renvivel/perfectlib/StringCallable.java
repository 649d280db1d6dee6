/*
 * Defers ProductMappingUtility.mapShadeId on a stored String until call runs, and returns that
 * result as the Callable's value.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class StringCallable implements Callable {
    private final String value;

    private StringCallable(String value) {
        this.value = value;
    }

    public static Callable create(String value) {
        return new StringCallable(value);
    }

    @Override
    public final Object call() {
        return ProductMappingUtility.mapShadeId(this.value);
    }
}
