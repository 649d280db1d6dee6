/*
 * An action with no input that calls TagHandler.syncServerTagsWithCallback with the sync callback
 * stored at creation, making that call again on each run.
 */
package com.renvivel.perfectlib;

final class SyncServerRunnable implements com.microsoft.clarity.ht.a {

  private final TagHandler.SyncServerCallback callback;

  private SyncServerRunnable(TagHandler.SyncServerCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.a create(TagHandler.SyncServerCallback callback) {
    return new SyncServerRunnable(callback);
  }

  @Override
  public final void run() {
    TagHandler.syncServerTagsWithCallback(callback);
  }
}
