/*
 * Shared function with no state that casts its input to List and returns whatever a static
 * ImageProcessor method produces from it; getInstance always returns the same instance.
 */
package com.renvivel.perfectlib;

import java.util.List;

/*package*/ final class ListTransformFunction implements com.microsoft.clarity.ht.e {
  private static final ListTransformFunction instance = new ListTransformFunction();

  private ListTransformFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object beautyModes) {
    return ImageProcessor.access$29000((List) beautyModes);
  }
}
