/*
 * Forwards every value passed to a(double) unchanged to SkuHandler.SyncServerCallback.progress, so
 * a sync callback can be used where the np.t progress type is expected.
 */
package com.renvivel.perfectlib;

final class SyncProgressListener implements com.microsoft.clarity.np.t
{
    public static com.microsoft.clarity.np.t of(final SkuHandler.SyncServerCallback arg0)
    {
        return new SyncProgressListener(arg0);
    }

    private SyncProgressListener(final SkuHandler.SyncServerCallback arg0)
    {
        callback = arg0;
    }

    @Override
    public final void a(final double arg0)
    {
        callback.progress(arg0);
    }

    private final SkuHandler.SyncServerCallback callback;
}
