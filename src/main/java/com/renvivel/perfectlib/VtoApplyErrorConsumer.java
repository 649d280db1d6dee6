/*
 * Reports each accepted Throwable to the stored apply callback through
 * ImageProcessor.notifyApplyFailure, passing the callback first and the error second.
 */
package com.renvivel.perfectlib;

final class VtoApplyErrorConsumer implements com.microsoft.clarity.ht.d {

  private final VtoApplier.ApplyCallback callback;

  private VtoApplyErrorConsumer(VtoApplier.ApplyCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
    return new VtoApplyErrorConsumer(callback);
  }

  @Override
  public final void accept(Object error) {
    ImageProcessor.notifyApplyFailure(callback, (Throwable) error);
  }
}
