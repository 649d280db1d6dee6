/*
 * Nothing runs at construction. Each call() makes a fresh createWithView call with the same view
 * and flag, on whatever thread invokes call(), and returns that result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Defers MakeupCam.createWithView for the captured view and flag until call() runs.
 */
final class CameraViewCallable implements Callable
{
    public static Callable of(final CameraView arg0, final boolean arg1)
    {
        return new CameraViewCallable(arg0, arg1);
    }

    private CameraViewCallable(final CameraView arg0, final boolean arg1)
    {
        view = arg0;
        enabled = arg1;
    }

    @Override
    public final Object call()
    {
        return MakeupCam.createWithView(view, enabled);
    }

    private final CameraView view;
    /**
     * Passed unchanged as the second argument of createWithView.
     */
    private final boolean enabled;
}
