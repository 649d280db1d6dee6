/*
 * Wraps a NailVtoHelper, an error and an IntensitiesCallback so that
 * NailVtoHelper.handleIntensitiesFailure runs with them only when run() is called. The three
 * values are fixed at creation, and every run() repeats the same call.
 */
package com.renvivel.perfectlib;

final class IntensitiesFailureRunnable implements Runnable
{
    public static Runnable of(final NailVtoHelper arg0, final Throwable arg1, final NailVtoApplier.IntensitiesCallback arg2)
    {
        return new IntensitiesFailureRunnable(arg0, arg1, arg2);
    }

    private IntensitiesFailureRunnable(final NailVtoHelper arg0, final Throwable arg1, final NailVtoApplier.IntensitiesCallback arg2)
    {
        applier = arg0;
        error = arg1;
        callback = arg2;
    }

    @Override
    public final void run()
    {
        NailVtoHelper.handleIntensitiesFailure(applier, error, callback);
    }

    private final NailVtoHelper applier;
    private final Throwable error;
    private final NailVtoApplier.IntensitiesCallback callback;
}
