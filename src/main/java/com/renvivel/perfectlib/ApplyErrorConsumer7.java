/*
 * Routes a failure to EffectCompositor.handleApplyError together with the effect and apply
 * callback captured when the instance was made, so the handler knows which effect failed and whom
 * to tell.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer7 implements com.microsoft.clarity.ht.d {
  private final com.microsoft.clarity.qs.e effect;
  private final VtoApplier.ApplyCallback callback;

  private ApplyErrorConsumer7(
      com.microsoft.clarity.qs.e effect, VtoApplier.ApplyCallback callback) {
    this.effect = effect;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(
      com.microsoft.clarity.qs.e effect, VtoApplier.ApplyCallback callback) {
    return new ApplyErrorConsumer7(effect, callback);
  }

  @Override
  public final void accept(Object throwable) {
    // The argument is cast to Throwable, so only error values may be passed; the captured effect
    // and callback go first, in the order the static handler takes them.
    EffectCompositor.handleApplyError(effect, callback, (Throwable) throwable);
  }
}
