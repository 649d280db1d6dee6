/*
 * Shared stateless mapper that turns a Pair into SkuSetInfo.getInfoPair's result.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuSetInfoMapper implements com.microsoft.clarity.ht.e {
  private static final SkuSetInfoMapper instance =
      new SkuSetInfoMapper();

  private SkuSetInfoMapper() {}

  public static com.microsoft.clarity.ht.e instance() {
    return instance;
  }

  @Override
  public final Object apply(Object semantics) {
    // The input is cast to android.util.Pair and passed on without inspection.
    return SkuSetInfo.getInfoPair((Pair) semantics);
  }
}
