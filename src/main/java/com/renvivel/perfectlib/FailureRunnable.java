/*
 * Packages a task, its error and its callback into a Runnable so that
 * VtoApplierBase.onClearAllEffectsStateError can run later, on whatever executor or thread the
 * Runnable is handed to.
 */
package com.renvivel.perfectlib;

final class FailureRunnable implements Runnable {
  private final VtoApplierBase task;
  private final Throwable error;
  private final VtoApplierBase.ApplyCallback listener;

  private FailureRunnable(
      VtoApplierBase task, Throwable error, VtoApplierBase.ApplyCallback listener) {
    this.task = task;
    this.error = error;
    this.listener = listener;
  }

  public static Runnable create(
      VtoApplierBase task, Throwable error, VtoApplierBase.ApplyCallback listener) {
    return new FailureRunnable(task, error, listener);
  }

  @Override
  public final void run() {
    // All three values are fixed at creation, so running the instance more than once repeats the
    // same call.
    VtoApplierBase.onClearAllEffectsStateError(task, error, listener);
  }
}
