/*
 * Maps an rp.s value to SkuHandler.syncSkuList, paired with the list captured at creation.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListMapper3 implements com.microsoft.clarity.ht.e {
  private final List matching;

  private SkuListMapper3(List matching) {
    this.matching = matching;
  }

  public static com.microsoft.clarity.ht.e create(List matching) {
    return new SkuListMapper3(matching);
  }

  @Override
  public final Object apply(Object m) {
    // The captured list goes first and the incoming value second.
    return SkuHandler.syncSkuList(matching, (com.microsoft.clarity.rp.s) m);
  }
}
