package com.microsoft.clarity.jp;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback of an SDK future.
 */
public abstract class a implements FutureCallback<Object> {
    @Override
    public abstract void onSuccess(Object result);

    @Override
    public abstract void onFailure(Throwable throwable);
}
