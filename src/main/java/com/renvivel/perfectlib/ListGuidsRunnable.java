/*
 * Binds one TagHandler.ListGuidsCallback into a Runnable. Each call to run passes that callback to
 * TagHandler.invokeListGuidsCallback, and construction alone does nothing.
 */
package com.renvivel.perfectlib;

final class ListGuidsRunnable implements Runnable {

  private final TagHandler.ListGuidsCallback callback;

  private ListGuidsRunnable(TagHandler.ListGuidsCallback callback) {
    super();
    this.callback = callback;
  }

  public static Runnable create(TagHandler.ListGuidsCallback callback) {
    return new ListGuidsRunnable(callback);
  }

  @Override
  public final void run() {
    TagHandler.invokeListGuidsCallback(this.callback);
  }
}
