/*
 * Holds one task of type t and calls TagHandler.refreshTag with it when run executes, so the
 * refresh happens on whichever thread runs this Runnable.
 */
package com.renvivel.perfectlib;

final class TagRefreshRunnable implements Runnable {

    private final com.microsoft.clarity.np.t task;

    private TagRefreshRunnable(final com.microsoft.clarity.np.t task) {
        this.task = task;
    }

    public static Runnable create(final com.microsoft.clarity.np.t task) {
        return new TagRefreshRunnable(task);
    }

    @Override
    public final void run() {
        TagHandler.refreshTag(task);
    }
}
