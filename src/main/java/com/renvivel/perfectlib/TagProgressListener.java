/*
 * Forwards each value from a(double), together with the captured rp.l tracker, to
 * TagHandler.reportSyncProgress. All progress for that tracker therefore goes through that one
 * static method.
 */
package com.renvivel.perfectlib;

final class TagProgressListener implements com.microsoft.clarity.np.t
{
    public static com.microsoft.clarity.np.t of(final com.microsoft.clarity.rp.l arg0)
    {
        return new TagProgressListener(arg0);
    }

    private TagProgressListener(final com.microsoft.clarity.rp.l arg0)
    {
        tracker = arg0;
    }

    @Override
    public final void a(final double arg0)
    {
        TagHandler.reportSyncProgress(tracker, arg0);
    }

    private final com.microsoft.clarity.rp.l tracker;
}
