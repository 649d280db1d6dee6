/*
 * Turns a failure into a call on ImageProcessor.handleApplyError, pairing the incoming throwable
 * with the apply callback captured at creation.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackErrorConsumer implements com.microsoft.clarity.ht.d {
  private final VtoApplier.ApplyCallback callback;

  private ApplyCallbackErrorConsumer(VtoApplier.ApplyCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
    return new ApplyCallbackErrorConsumer(callback);
  }

  @Override
  public final void accept(Object throwable) {
    // The cast means any non-Throwable value fails with ClassCastException before the handler
    // runs.
    ImageProcessor.handleApplyError(callback, (Throwable) throwable);
  }
}
