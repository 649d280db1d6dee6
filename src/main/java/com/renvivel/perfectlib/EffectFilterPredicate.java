/*
 * Shared predicate with no state: apply casts its argument to EffectId and returns the boolean
 * from a static EffectCompositor test, so a non-EffectId argument raises ClassCastException.
 */
package com.renvivel.perfectlib;

/*package*/ final class EffectFilterPredicate implements com.microsoft.clarity.os.f {
  private static final EffectFilterPredicate instance = new EffectFilterPredicate();

  private EffectFilterPredicate() {
  }

  public static com.microsoft.clarity.os.f getInstance() {
    return instance;
  }

  public final boolean apply(final Object effectId) {
    return EffectCompositor.access$45600((com.renvivel.perfectlib.EffectId) effectId);
  }
}
