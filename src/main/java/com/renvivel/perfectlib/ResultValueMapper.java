/*
 * One shared, stateless mapper unwraps each com.microsoft.clarity.or.e.a result by returning its
 * a() value.
 */
package com.renvivel.perfectlib;

final class ResultValueMapper implements com.microsoft.clarity.ht.e {

  private static final ResultValueMapper INSTANCE = new ResultValueMapper();

  private ResultValueMapper() {}

  public static com.microsoft.clarity.ht.e getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object result) {
    return ((com.microsoft.clarity.or.e.a) result).a();
  }
}
