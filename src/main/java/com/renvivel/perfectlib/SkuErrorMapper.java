/*
 * Turns a failure in SKU handling into the value returned by SkuHandler.handleSkuError, giving it
 * the SKU list, a shared counter, the results map, the session and a retry count. The list,
 * counter and map are held by reference, so anything handleSkuError records in them is visible to
 * whoever created this mapper.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuErrorMapper implements com.microsoft.clarity.ht.e {

  private final List skus;

  private final AtomicInteger counter;

  private final Map results;

  private final com.microsoft.clarity.np.t session;

  private final int retries;

  private SkuErrorMapper(List skus, AtomicInteger counter, Map results, com.microsoft.clarity.np.t session,
      int retries) {
    this.skus = skus;
    this.counter = counter;
    this.results = results;
    this.session = session;
    this.retries = retries;
  }

  public static com.microsoft.clarity.ht.e create(List skus, AtomicInteger counter, Map results,
      com.microsoft.clarity.np.t session, int retries) {
    return new SkuErrorMapper(skus, counter, results, session, retries);
  }

  @Override
  public final Object apply(Object error) {
    return SkuHandler.handleSkuError(skus, counter, results, session, retries, (Throwable) error);
  }
}
