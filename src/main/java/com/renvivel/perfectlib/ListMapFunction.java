/*
 * Shared function with no state that casts its input to List and returns what a static
 * EffectCompositor method builds from that list.
 */
package com.renvivel.perfectlib;

import java.util.List;

/*package*/ final class ListMapFunction implements com.microsoft.clarity.os.a {
  private static final ListMapFunction instance = new ListMapFunction();

  private ListMapFunction() {
  }

  public static com.microsoft.clarity.os.a getInstance() {
    return instance;
  }

  public final Object apply(final Object inputs) {
    return EffectCompositor.access$67000((List) inputs);
  }
}
