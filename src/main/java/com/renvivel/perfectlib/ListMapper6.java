/*
 * Combines the request list captured at creation with an incoming list of remote SKU sets through
 * SkuSetRepository.querySkuSetsCacheFirst.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper6 implements com.microsoft.clarity.ht.e {
  private final List requests;

  private ListMapper6(List requests) {
    this.requests = requests;
  }

  public static com.microsoft.clarity.ht.e create(List requests) {
    return new ListMapper6(requests);
  }

  @Override
  public final Object apply(Object remoteSets) {
    // The captured requests go first and the incoming remote sets second.
    return SkuSetRepository.querySkuSetsCacheFirst(requests, (List) remoteSets);
  }
}
