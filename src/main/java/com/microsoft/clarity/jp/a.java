/*
 * Adds a() to Guava's FutureCallback. c.c() calls it before onSuccess or onFailure, and by default
 * it does nothing.
 */
package com.microsoft.clarity.jp;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback of an SDK future; a() runs first when the future is done, whichever way it ended.
 */
public abstract class a implements FutureCallback<Object> {
    /** The future is done. */
    public void a() {
    }

    @Override
    public abstract void onSuccess(Object result);

    @Override
    public abstract void onFailure(Throwable throwable);
}
