/*
 * Sends a sync failure to TagHandler.handleSyncError together with the sync callback captured at
 * creation.
 */
package com.renvivel.perfectlib;

final class SyncServerConsumer implements com.microsoft.clarity.ht.d {
  private final TagHandler.SyncServerCallback callback;

  private SyncServerConsumer(TagHandler.SyncServerCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(TagHandler.SyncServerCallback callback) {
    return new SyncServerConsumer(callback);
  }

  @Override
  public final void accept(Object throwable) {
    // The argument is cast to Throwable, so only error values may be passed.
    TagHandler.handleSyncError(callback, (Throwable) throwable);
  }
}
