/*
 * Tests each record against the filter map captured at creation by calling
 * SkuHandler.matchesSkuFilter.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuFilterPredicate implements com.microsoft.clarity.os.f {
  private final Map filter;

  private SkuFilterPredicate(Map filter) {
    this.filter = filter;
  }

  public static com.microsoft.clarity.os.f create(Map filter) {
    return new SkuFilterPredicate(filter);
  }

  @Override
  public final boolean apply(Object record) {
    // The record is cast to or.b.a, and the match result is returned unchanged.
    return SkuHandler.matchesSkuFilter(filter, (com.microsoft.clarity.or.b.a) record);
  }
}
