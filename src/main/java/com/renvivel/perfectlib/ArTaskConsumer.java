/*
 * One shared, stateless instance forwards each accepted value to TaskResultHandler.handle, cast to
 * com.microsoft.clarity.ar.a.
 */
package com.renvivel.perfectlib;

final class ArTaskConsumer implements com.microsoft.clarity.ht.d {

  private static final ArTaskConsumer INSTANCE = new ArTaskConsumer();

  private ArTaskConsumer() {}

  public static com.microsoft.clarity.ht.d getInstance() {
    return INSTANCE;
  }

  /**
   * A value of any other type fails the cast with ClassCastException.
   */
  @Override
  public final void accept(Object result) {
    TaskResultHandler.handle((com.microsoft.clarity.ar.a) result);
  }
}
