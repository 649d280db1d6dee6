/*
 * A single shared instance returns a new empty ArrayList on every call, so each collection started
 * through it gets its own list and no results are shared.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * The list the merged SKU GUIDs are collected into.
 */
final class ResultSelector implements Callable {
    private static final ResultSelector INSTANCE = new ResultSelector();

    private ResultSelector() {
    }

    static Callable create() {
        return INSTANCE;
    }

    @Override
    public final Object call() throws Exception {
        return new java.util.ArrayList<>();
    }
}
