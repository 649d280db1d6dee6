/*
 * One shared, stateless predicate whose test returns the result's own d() value after casting it
 * to com.microsoft.clarity.os.d.
 */
package com.renvivel.perfectlib;

final class ResultSuccessPredicate implements com.microsoft.clarity.ht.f {

  private static final ResultSuccessPredicate INSTANCE = new ResultSuccessPredicate();

  private ResultSuccessPredicate() {}

  public static com.microsoft.clarity.ht.f getInstance() {
    return INSTANCE;
  }

  @Override
  public final boolean test(Object result) {
    return ((com.microsoft.clarity.os.d) result).d();
  }
}
