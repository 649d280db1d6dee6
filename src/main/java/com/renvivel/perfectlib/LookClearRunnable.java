/*
 * Runnable that, when run, passes the list captured by create to LookHandler.deleteCachedLooks.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookClearRunnable implements Runnable
{
    private final List list;

    private LookClearRunnable(List list)
    {
        this.list = list;
    }

    public static Runnable create(final List list)
    {
        return new LookClearRunnable(list);
    }

    @Override
    public final void run()
    {
        LookHandler.deleteCachedLooks(list);
    }
}
