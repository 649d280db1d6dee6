/*
 * One shared, stateless filter decides whether each prefetch request passes by calling
 * ContentPreloader.shouldPreload.
 */
package com.renvivel.perfectlib;

final class ContentPreloadPredicate implements com.microsoft.clarity.ht.f {

  private static final ContentPreloadPredicate INSTANCE = new ContentPreloadPredicate();

  private ContentPreloadPredicate() {}

  public static com.microsoft.clarity.ht.f getInstance() {
    return INSTANCE;
  }

  /**
   * The request is cast to com.microsoft.clarity.is.c, and the boolean comes back unchanged.
   */
  @Override
  public final boolean test(Object prefetchRequest) {
    return ContentPreloader.shouldPreload((com.microsoft.clarity.is.c) prefetchRequest);
  }
}
