/*
 * Keeps one shared, stateless instance whose run only calls ContentLoader.logSkuSetCacheFirstEnd.
 * Because it holds no state, every caller can share it.
 */
package com.renvivel.perfectlib;

final class VtoAction implements com.microsoft.clarity.ht.a {

  private static final VtoAction INSTANCE;

  static {
    INSTANCE = new VtoAction();
  }

  private VtoAction() {
  }

  public static com.microsoft.clarity.ht.a getInstance() {
    return VtoAction.INSTANCE;
  }

  @Override
  public final void run() {
    ContentLoader.logSkuSetCacheFirstEnd();
  }
}
