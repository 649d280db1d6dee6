/*
 * Packages one SKU fetch as a Callable: call passes the captured info, configuration, two
 * counters, ratio and session to SkuHandler.fetchSkuInfo and returns its result. The counters are
 * AtomicInteger objects held by reference, so every callable built with the same counters shares
 * the same counts, even across threads.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuCallable implements Callable {

  private final com.microsoft.clarity.bq.a.a_2 info;

  private final com.microsoft.clarity.eq.a config;

  private final AtomicInteger firstCounter;

  private final AtomicInteger secondCounter;

  private final double ratio;

  private final com.microsoft.clarity.np.t session;

  private SkuCallable(com.microsoft.clarity.bq.a.a_2 info, com.microsoft.clarity.eq.a config,
      AtomicInteger firstCounter, AtomicInteger secondCounter, double ratio, com.microsoft.clarity.np.t session) {
    this.info = info;
    this.config = config;
    this.firstCounter = firstCounter;
    this.secondCounter = secondCounter;
    this.ratio = ratio;
    this.session = session;
  }

  public static Callable create(com.microsoft.clarity.bq.a.a_2 info, com.microsoft.clarity.eq.a config,
      AtomicInteger firstCounter, AtomicInteger secondCounter, double ratio, com.microsoft.clarity.np.t session) {
    return new SkuCallable(info, config, firstCounter, secondCounter, ratio, session);
  }

  @Override
  public final Object call() {
    return SkuHandler.fetchSkuInfo(info, config, firstCounter, secondCounter, ratio, session);
  }
}
