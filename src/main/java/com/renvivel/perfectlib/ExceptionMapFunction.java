/*
 * Shared function with no state that passes a Throwable to PerfectLib.onSkuReleaseError and
 * returns its result, so an error can be mapped wherever a function object is expected.
 */
package com.renvivel.perfectlib;

/*package*/ final class ExceptionMapFunction implements com.microsoft.clarity.ht.e {
  private static final ExceptionMapFunction instance = new ExceptionMapFunction();

  private ExceptionMapFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object throwable) {
    return PerfectLib.onSkuReleaseError((Throwable) throwable);
  }
}
