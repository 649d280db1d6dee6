/*
 * Wraps a TagHandler.ListGroupsCallback in a Runnable whose run passes it to
 * TagHandler.access$68900, so the call can be scheduled instead of made at once.
 */
package com.renvivel.perfectlib;

final class ListGroupsRunnable implements Runnable {
    private final TagHandler.ListGroupsCallback callback;

    private ListGroupsRunnable(TagHandler.ListGroupsCallback listGroupsCallback) {
        this.callback = listGroupsCallback;
    }

    public static Runnable create(TagHandler.ListGroupsCallback listGroupsCallback) {
        return new ListGroupsRunnable(listGroupsCallback);
    }

    @Override
    public final void run() {
        TagHandler.access$68900(this.callback);
    }
}
