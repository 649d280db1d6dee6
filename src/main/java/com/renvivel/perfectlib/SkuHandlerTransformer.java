/*
 * Captures a SkuHandler, a PerfectEffect, an enabled flag and an AtomicReference. Its method a
 * forwards all four, plus its own argument, to SkuHandler.transformEffect and returns that result
 * unchanged. The AtomicReference is held by reference, so anything transformEffect stores in it is
 * visible to whoever created this object and kept the same reference.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerTransformer implements com.microsoft.clarity.dt.k {

  private final SkuHandler skuHandler;
  private final PerfectEffect effect;
  private final boolean enabled;
  private final AtomicReference reference;

  private SkuHandlerTransformer(SkuHandler skuHandler, PerfectEffect effect, boolean enabled, AtomicReference reference) {
    super();
    this.skuHandler = skuHandler;
    this.effect = effect;
    this.enabled = enabled;
    this.reference = reference;
  }

  public static com.microsoft.clarity.dt.k create(SkuHandler skuHandler, PerfectEffect effect, boolean enabled, AtomicReference reference) {
    return new SkuHandlerTransformer(skuHandler, effect, enabled, reference);
  }

  @Override
  public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h objects) {
    return SkuHandler.transformEffect(this.skuHandler, this.effect, this.enabled, this.reference, objects);
  }
}
