/*
 * Holds a TagHandler.SyncType and passes it to TagHandler.finishSync each time run is called.
 * Creating the object does not start or finish anything.
 */
package com.renvivel.perfectlib;

final class TagHandlerAction implements com.microsoft.clarity.ht.a {

  private final TagHandler.SyncType callback;

  private TagHandlerAction(TagHandler.SyncType callback) {
    super();
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.a create(TagHandler.SyncType callback) {
    return new TagHandlerAction(callback);
  }

  @Override
  public final void run() {
    TagHandler.finishSync(this.callback);
  }
}
