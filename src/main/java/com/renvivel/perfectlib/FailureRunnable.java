package com.renvivel.perfectlib;

/**
 * Runnable that reports one task failure to its listener, so the report can be posted to run
 * later.
 */
final class FailureRunnable implements Runnable {
  private final BaseEffectTask task;
  private final Throwable error;
  private final BaseEffectTask.ApplyCallback listener;

  private FailureRunnable(
      BaseEffectTask task, Throwable error, BaseEffectTask.ApplyCallback listener) {
    this.task = task;
    this.error = error;
    this.listener = listener;
  }

  public static Runnable create(
      BaseEffectTask task, Throwable error, BaseEffectTask.ApplyCallback listener) {
    return new FailureRunnable(task, error, listener);
  }

  @Override
  public final void run() {
    BaseEffectTask.notifyFailure(task, error, listener);
  }
}
