/*
 * Shared stateless instance that turns a list of processed results into
 * ContentLoader.buildResultList's output.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListResultMapper implements com.microsoft.clarity.ht.e {
  private static final ListResultMapper instance =
      new ListResultMapper();

  private ListResultMapper() {}

  public static com.microsoft.clarity.ht.e instance() {
    return instance;
  }

  @Override
  public final Object apply(Object processedResults) {
    // The input is cast to a raw List and passed on as-is.
    return ContentLoader.buildResultList((List) processedResults);
  }
}
