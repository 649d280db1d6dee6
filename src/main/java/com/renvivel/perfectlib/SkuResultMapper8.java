/*
 * Maps each SkuSetLoader.Component to SkuHandler.mapSkuResult, paired with the request captured at
 * creation.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper8 implements com.microsoft.clarity.ht.e {
  private final com.microsoft.clarity.eq.a request;

  private SkuResultMapper8(com.microsoft.clarity.eq.a request) {
    this.request = request;
  }

  public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a request) {
    return new SkuResultMapper8(request);
  }

  @Override
  public final Object apply(Object component) {
    // The request goes first so the result is built for that request.
    return SkuHandler.mapSkuResult(request, (SkuSetLoader.Component) component);
  }
}
