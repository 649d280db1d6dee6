/*
 * Relays an error to a TagHandler.ListTagsCallback: accept casts the argument to Throwable and
 * passes it, with the stored callback, to TagHandler.access$20400 without handling it here.
 */
package com.renvivel.perfectlib;

final class TagsErrorConsumer implements com.microsoft.clarity.ht.d {
    private final TagHandler.ListTagsCallback callback;

    private TagsErrorConsumer(TagHandler.ListTagsCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(TagHandler.ListTagsCallback callback) {
        return new TagsErrorConsumer(callback);
    }

    @Override
    public final void accept(Object throwable) {
        TagHandler.access$20400(callback, (Throwable) throwable);
    }
}
