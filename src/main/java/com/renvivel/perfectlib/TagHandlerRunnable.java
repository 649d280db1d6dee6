/*
 * Wraps a TagHandler so that TagHandler.lambda$getGenericTagGuids$10(handler) runs each time run
 * is called. Nothing is returned.
 */
package com.renvivel.perfectlib;

final class TagHandlerRunnable implements com.microsoft.clarity.ht.a {
    private final TagHandler handler;

    private TagHandlerRunnable(TagHandler handler) {
        this.handler = handler;
    }

    public static com.microsoft.clarity.ht.a create(TagHandler handler) {
        return new TagHandlerRunnable(handler);
    }

    @Override
    public final void run() {
        TagHandler.lambda$getGenericTagGuids$10(this.handler);
    }
}
