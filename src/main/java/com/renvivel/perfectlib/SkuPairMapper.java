/*
 * One shared, stateless mapper casts each input to android.util.Pair and returns
 * SkuHandler.mapSkuEffects of it.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairMapper implements com.microsoft.clarity.ht.e {

  private static final SkuPairMapper INSTANCE = new SkuPairMapper();

  private SkuPairMapper() {}

  public static com.microsoft.clarity.ht.e getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object input) {
    return SkuHandler.mapSkuEffects((Pair) input);
  }
}
