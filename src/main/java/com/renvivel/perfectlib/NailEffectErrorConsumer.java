/*
 * Sends a failure to NailVtoHelper.handleEffectError with the helper and effect-ID callback
 * captured at creation, so errors reach the callback of the request that failed.
 */
package com.renvivel.perfectlib;

final class NailEffectErrorConsumer implements com.microsoft.clarity.ht.d {
  private final NailVtoHelper owner;
  private final NailVtoApplier.EffectIdCallback callback;

  private NailEffectErrorConsumer(
      NailVtoHelper owner, NailVtoApplier.EffectIdCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(
      NailVtoHelper owner, NailVtoApplier.EffectIdCallback callback) {
    return new NailEffectErrorConsumer(owner, callback);
  }

  @Override
  public final void accept(Object throwable) {
    // The helper is passed explicitly to the static handler, and the argument must be a Throwable.
    NailVtoHelper.handleEffectError(owner, callback, (Throwable) throwable);
  }
}
