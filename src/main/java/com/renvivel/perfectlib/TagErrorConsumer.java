/*
 * Forwards each accepted Throwable to TagHandler.access$34000, along with the TagHandler.SyncType
 * captured at creation. The field is named callback but holds that sync type.
 */
package com.renvivel.perfectlib;

final class TagErrorConsumer implements com.microsoft.clarity.ht.d {
    private final TagHandler.SyncType callback;
    private TagErrorConsumer(TagHandler.SyncType callback) {
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(TagHandler.SyncType callback) {
        return new TagErrorConsumer(callback);
    }
    @Override
    public final void accept(Object object) {
        TagHandler.access$34000(callback, (Throwable)object);
    }
}
