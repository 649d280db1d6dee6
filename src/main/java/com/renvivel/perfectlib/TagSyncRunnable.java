/*
 * Runnable that carries a TagHandler.SyncServerCallback and passes it to TagHandler.access$65800
 * when run, deferring the work to whoever runs it.
 */
package com.renvivel.perfectlib;

final class TagSyncRunnable implements Runnable
{

private TagSyncRunnable(TagHandler.SyncServerCallback callback) {
    super();
    this.callback = callback;
}

public static Runnable create(TagHandler.SyncServerCallback callback) {
    return new TagSyncRunnable(callback);
}

@Override
public final void run() {
    TagHandler.access$65800(callback);
}

private final TagHandler.SyncServerCallback callback;

}
