/*
 * Sends each accepted android.util.Pair to SkuHandler.emitSkuPair with the sink captured at
 * creation, passing the sink first and the pair second.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairConsumer implements com.microsoft.clarity.ht.d {

  private final com.microsoft.clarity.qs.l sink;

  private SkuPairConsumer(com.microsoft.clarity.qs.l sink) {
    this.sink = sink;
  }

  public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.qs.l sink) {
    return new SkuPairConsumer(sink);
  }

  @Override
  public final void accept(Object pair) {
    SkuHandler.emitSkuPair(sink, (Pair) pair);
  }
}
