/*
 * A stateless Runnable shared as one instance. run() calls TagHandler.access$67800, which takes no
 * arguments.
 */
package com.renvivel.perfectlib;

final class TagHandlerTask implements Runnable {
    private static final TagHandlerTask instance = new TagHandlerTask();

    public static Runnable getInstance() {
        return instance;
    }

    private TagHandlerTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$67800();
    }
}
