/*
 * Shared function with no state that casts its input to is.c and returns its toString, so a
 * non-matching input throws ClassCastException and null throws NullPointerException.
 */
package com.renvivel.perfectlib;

/*package*/ final class ToStringFunction implements com.microsoft.clarity.ht.e {
  private static final ToStringFunction instance = new ToStringFunction();

  private ToStringFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object elementType) {
    return ((com.microsoft.clarity.is.c) elementType).toString();
  }
}
