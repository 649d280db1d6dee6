/*
 * Shared function with no state that casts its input to Throwable and returns the value a static
 * PerfectLib method derives from it; getInstance hands out the single instance.
 */
package com.renvivel.perfectlib;

/*package*/ final class ErrorMessageFunction implements com.microsoft.clarity.ht.e {
  private static final ErrorMessageFunction instance = new ErrorMessageFunction();

  private ErrorMessageFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  @Override
  public final Object apply(final Object throwable) {
    return PerfectLib.access$52400((Throwable) throwable);
  }
}
