/*
 * A Runnable that holds one apply callback and calls EffectCompositor.canceledApply with it each
 * time it runs.
 */
package com.renvivel.perfectlib;

final class VtoApplyRunnable implements Runnable {

  private final VtoApplier.ApplyCallback callback;

  private VtoApplyRunnable(VtoApplier.ApplyCallback callback) {
    this.callback = callback;
  }

  public static Runnable create(VtoApplier.ApplyCallback callback) {
    return new VtoApplyRunnable(callback);
  }

  @Override
  public final void run() {
    EffectCompositor.canceledApply(callback);
  }
}
