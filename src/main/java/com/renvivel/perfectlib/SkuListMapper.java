/*
 * Maps each emitted list of SKUs to the result of SkuHandler.fetchSkuInfos, using the handler,
 * configuration, two AtomicInteger counters, session and ratio captured at creation. The counters
 * are shared objects, so every mapper built with the same ones works on the same counts.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuListMapper implements com.microsoft.clarity.ht.e {

  private final SkuHandler handler;

  private final com.microsoft.clarity.eq.a config;

  private final AtomicInteger counter;

  private final com.microsoft.clarity.np.t session;

  private final double ratio;

  private final AtomicInteger errors;

  private SkuListMapper(SkuHandler handler, com.microsoft.clarity.eq.a config, AtomicInteger counter,
      com.microsoft.clarity.np.t session, double ratio, AtomicInteger errors) {
    this.handler = handler;
    this.config = config;
    this.counter = counter;
    this.session = session;
    this.ratio = ratio;
    this.errors = errors;
  }

  public static com.microsoft.clarity.ht.e create(SkuHandler handler, com.microsoft.clarity.eq.a config,
      AtomicInteger counter, com.microsoft.clarity.np.t session, double ratio, AtomicInteger errors) {
    return new SkuListMapper(handler, config, counter, session, ratio, errors);
  }

  /**
   * Arguments follow field order with the emitted list last, so a change to fetchSkuInfos's
   * signature means updating this call.
   */
  @Override
  public final Object apply(Object skus) {
    return SkuHandler.fetchSkuInfos(handler, config, counter, session, ratio, errors, (List) skus);
  }
}
