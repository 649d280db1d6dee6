/*
 * Passes each List it accepts, with the ListTagsCallback captured at creation, to
 * TagHandler.access$23900, so the list reaches that callback through TagHandler.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class TagListConsumer2 implements com.microsoft.clarity.ht.d {
    private final TagHandler.ListTagsCallback listTagsCallback;

    private TagListConsumer2(TagHandler.ListTagsCallback listTagsCallback) {
        this.listTagsCallback = listTagsCallback;
    }

    public static com.microsoft.clarity.ht.d create(TagHandler.ListTagsCallback listTagsCallback) {
        return new TagListConsumer2(listTagsCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Input that is not a List fails the cast.
        TagHandler.access$23900(listTagsCallback, (List) obj);
    }
}
