/*
 * Delivers a list of SKU infos to the captured callback through SkuHandler.notifySkuInfos.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuInfosConsumer implements com.microsoft.clarity.ht.d {
  private final SkuHandler.GetSkuInfosWithGuidsCallback callback;

  private SkuInfosConsumer(SkuHandler.GetSkuInfosWithGuidsCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(SkuHandler.GetSkuInfosWithGuidsCallback callback) {
    return new SkuInfosConsumer(callback);
  }

  @Override
  public final void accept(Object infos) {
    // The infos are cast to a raw List, and the callback is passed explicitly to the static
    // method.
    SkuHandler.notifySkuInfos(callback, (List) infos);
  }
}
