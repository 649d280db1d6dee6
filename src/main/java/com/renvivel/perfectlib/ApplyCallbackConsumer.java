/*
 * Passes each emitted value on to EffectCompositor.createApplySuccessRunnable, together with the
 * apply callback captured at creation.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackConsumer implements com.microsoft.clarity.ht.d {

  private final VtoApplier.ApplyCallback callback;

  private ApplyCallbackConsumer(VtoApplier.ApplyCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
    return new ApplyCallbackConsumer(callback);
  }

  /**
   * The emitted bitmap is ignored, so only the stored callback reaches EffectCompositor.
   */
  @Override
  public final void accept(Object bitmap) {
    EffectCompositor.createApplySuccessRunnable(callback);
  }
}
