/*
 * Shared function with no state that casts its input to os.d and returns the value of c on it;
 * unlike RingEffectTask, it does not test d before reading c.
 */
package com.renvivel.perfectlib;

/*package*/ final class ResultValueFunction2 implements com.microsoft.clarity.ht.e {
  private static final ResultValueFunction2 instance = new ResultValueFunction2();

  private ResultValueFunction2() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object result) {
    return ((com.microsoft.clarity.os.d) result).c();
  }
}
