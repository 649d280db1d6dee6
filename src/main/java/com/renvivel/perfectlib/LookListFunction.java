/*
 * Shared function with no state that casts its input to List and returns the value a static
 * LookHandler method computes from it.
 */
package com.renvivel.perfectlib;

import java.util.List;

/*package*/ final class LookListFunction implements com.microsoft.clarity.ht.e {
  private static final LookListFunction instance = new LookListFunction();

  private LookListFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object sources) {
    return LookHandler.access$68400((List) sources);
  }
}
