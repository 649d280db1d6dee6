/*
 * Captures a VtoObject.Callback, so VtoDetail.PatternMajorDetail.notifyCallback runs with it only
 * when run() is called, on the thread that calls run().
 */
package com.renvivel.perfectlib;

final class VtoCallbackRunnable3 implements Runnable
{
    public static Runnable of(final VtoObject.Callback arg0)
    {
        return new VtoCallbackRunnable3(arg0);
    }

    private VtoCallbackRunnable3(final VtoObject.Callback arg0)
    {
        callback = arg0;
    }

    @Override
    public final void run()
    {
        VtoDetail.PatternMajorDetail.notifyCallback(callback);
    }

    private final VtoObject.Callback callback;
}
