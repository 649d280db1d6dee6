/*
 * One shared, stateless consumer hands each accepted effect spec to
 * EffectCompositor.recycleCompositedBitmap, and nothing is sent to any apply callback.
 */
package com.renvivel.perfectlib;

final class VtoApplyResultConsumer implements com.microsoft.clarity.ht.d {

  private static final VtoApplyResultConsumer INSTANCE = new VtoApplyResultConsumer();

  private VtoApplyResultConsumer() {}

  public static com.microsoft.clarity.ht.d getInstance() {
    return INSTANCE;
  }

  @Override
  public final void accept(Object spec) {
    EffectCompositor.recycleCompositedBitmap((EffectCompositor.EffectBundle.EffectSpec) spec);
  }
}
