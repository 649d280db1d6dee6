/*
 * Forwards each value given to a(double) unchanged to downloadProgress of the wrapped
 * DownloadAndApplyCallback. onSuccess and onFailure are never called from here, so completion must
 * reach the callback by another path.
 */
package com.renvivel.perfectlib;

final class DownloadProgressAdapter implements com.microsoft.clarity.np.t
{
    public static com.microsoft.clarity.np.t of(final VtoApplier.DownloadAndApplyCallback arg0)
    {
        return new DownloadProgressAdapter(arg0);
    }

    private DownloadProgressAdapter(final VtoApplier.DownloadAndApplyCallback arg0)
    {
        callback = arg0;
    }

    @Override
    public final void a(final double arg0)
    {
        callback.downloadProgress(arg0);
    }

    private final VtoApplier.DownloadAndApplyCallback callback;
}
