/*
 * Shared function with no state that casts each input to EffectCompositor.EffectBundle.EffectSpec
 * and returns what a static EffectCompositor method produces for it; getInstance returns the one
 * instance.
 */
package com.renvivel.perfectlib;

/*package*/ final class EffectResultFunction implements com.microsoft.clarity.ht.e {
  private static final EffectResultFunction instance = new EffectResultFunction();

  private EffectResultFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object effectSpecs) {
    return EffectCompositor.access$66100((EffectCompositor.EffectBundle.EffectSpec) effectSpecs);
  }
}
