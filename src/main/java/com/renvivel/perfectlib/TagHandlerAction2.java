/*
 * Runs TagHandler.lambda$null$2 on the TagHandler captured at create each time run is invoked. It
 * takes no input and returns nothing.
 */
package com.renvivel.perfectlib;

final class TagHandlerAction2
implements com.microsoft.clarity.ht.a {
    private final TagHandler handler;

    private TagHandlerAction2(TagHandler tagHandler) {
        this.handler = tagHandler;
    }

    public static com.microsoft.clarity.ht.a create(TagHandler tagHandler) {
        return new TagHandlerAction2(tagHandler);
    }

    @Override
    public final void run() {
        TagHandler.lambda$null$2(this.handler);
    }
}
