/*
 * Action holding a TagHandler.ClearAllCallback; running it calls TagHandler.access$68700 with that
 * callback, on whichever thread invokes run.
 */
package com.renvivel.perfectlib;

final class TagClearAllAction implements com.microsoft.clarity.ht.a
{

private TagClearAllAction(TagHandler.ClearAllCallback callback) {
    super();
    this.callback = callback;
}

public static com.microsoft.clarity.ht.a create(TagHandler.ClearAllCallback callback) {
    return new TagClearAllAction(callback);
}

@Override
public final void run() {
    TagHandler.access$68700(callback);
}

private final TagHandler.ClearAllCallback callback;

}
