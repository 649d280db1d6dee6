/*
 * Shared Runnable whose run calls NailLookHandler.deleteStaleLooks; it has no state.
 */
package com.renvivel.perfectlib;

final class NailLookCleanupTask implements Runnable {
  private static final NailLookCleanupTask instance = new NailLookCleanupTask();

  private NailLookCleanupTask() {}

  public static Runnable instance() {
    return instance;
  }

  @Override
  public final void run() {
    NailLookHandler.deleteStaleLooks();
  }
}
