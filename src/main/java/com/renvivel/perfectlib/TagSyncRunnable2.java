/*
 * Runnable that passes its captured com.microsoft.clarity.np.t to TagHandler.access$67700 each
 * time run is called.
 */
package com.renvivel.perfectlib;

final class TagSyncRunnable2 implements Runnable {
    private final com.microsoft.clarity.np.t request;


    private TagSyncRunnable2(com.microsoft.clarity.np.t request) {
        this.request = request;
    }

    public static Runnable create(com.microsoft.clarity.np.t request) {
        return new TagSyncRunnable2(request);
    }

    @Override
    public final void run() {
        TagHandler.access$67700(this.request);
    }
}
