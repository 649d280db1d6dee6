/*
 * Wraps a TagHandler.ListGuidsCallback so that a value passed to accept is cast to List and
 * delivered, with that callback, to a static TagHandler method.
 */
package com.renvivel.perfectlib;

import java.util.List;

/*package*/ final class TagListConsumer implements com.microsoft.clarity.ht.d {
  private final TagHandler.ListGuidsCallback callback;

  private TagListConsumer(final TagHandler.ListGuidsCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(TagHandler.ListGuidsCallback callback) {
    return new TagListConsumer(callback);
  }

  public final void accept(final Object tags) {
    TagHandler.access$18900(this.callback, (List) tags);
  }
}
