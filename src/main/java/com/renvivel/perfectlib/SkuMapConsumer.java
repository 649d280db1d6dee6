/*
 * Keeps one shared, stateless instance whose two-argument accept casts the first argument to Map
 * and the second to com.microsoft.clarity.mr.b.c, then passes both to SkuHandler.addToMap.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapConsumer implements com.microsoft.clarity.ht.b {

  private static final SkuMapConsumer INSTANCE;

  static {
    INSTANCE = new SkuMapConsumer();
  }

  private SkuMapConsumer() {
  }

  public static com.microsoft.clarity.ht.b getInstance() {
    return SkuMapConsumer.INSTANCE;
  }

  @Override
  public final void accept(Object object, Object object1) {
    SkuHandler.addToMap(((Map) object), ((com.microsoft.clarity.mr.b.c) object1));
  }
}
