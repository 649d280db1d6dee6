/*
 * Shared stateless mapper that turns a Throwable into PerfectLib.onTaskDisposeError's result.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper4 implements com.microsoft.clarity.ht.e {
  private static final PerfectLibErrorMapper4 instance =
      new PerfectLibErrorMapper4();

  private PerfectLibErrorMapper4() {}

  public static com.microsoft.clarity.ht.e instance() {
    return instance;
  }

  @Override
  public final Object apply(Object err) {
    // The input is cast to Throwable, so only error values may be passed.
    return PerfectLib.onTaskDisposeError((Throwable) err);
  }
}
