/*
 * Defers TagHandler.access$66800 for a captured np.t source until run, so the call can be handed
 * to an executor or thread.
 */
package com.renvivel.perfectlib;

final class TagHandlerRunnable3 implements Runnable {
    private final com.microsoft.clarity.np.t source;

    private TagHandlerRunnable3(com.microsoft.clarity.np.t source) {
        this.source = source;
    }

    public static Runnable create(com.microsoft.clarity.np.t source) {
        return new TagHandlerRunnable3(source);
    }

    @Override
    public final void run() {
        TagHandler.access$66800(this.source);
    }
}
