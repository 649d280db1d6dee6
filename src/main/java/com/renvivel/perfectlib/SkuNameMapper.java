/*
 * Shared stateless mapper that turns a GUID string into SkuHandler.fetchSkuName's result.
 */
package com.renvivel.perfectlib;

final class SkuNameMapper implements com.microsoft.clarity.ht.e {
  private static final SkuNameMapper instance =
      new SkuNameMapper();

  private SkuNameMapper() {}

  public static com.microsoft.clarity.ht.e instance() {
    return instance;
  }

  @Override
  public final Object apply(Object guid) {
    // The input must be a String, or the cast fails.
    return SkuHandler.fetchSkuName((String) guid);
  }
}
