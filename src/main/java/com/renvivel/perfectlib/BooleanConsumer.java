/*
 * Keeps one shared, stateless instance whose accept casts its argument to Boolean and passes it to
 * SkuHandler.onBooleanResult. A non-Boolean argument throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class BooleanConsumer implements com.microsoft.clarity.ht.d {

  private static final BooleanConsumer INSTANCE;

  static {
    INSTANCE = new BooleanConsumer();
  }

  private BooleanConsumer() {
  }

  public static com.microsoft.clarity.ht.d getInstance() {
    return BooleanConsumer.INSTANCE;
  }

  @Override
  public final void accept(Object object) {
    SkuHandler.onBooleanResult(((Boolean) object));
  }
}
