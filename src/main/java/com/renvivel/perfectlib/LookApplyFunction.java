/*
 * Binds a LookHandler and a LookInfo so that each input, cast to np.e.a, is passed with both to
 * LookHandler.cacheDownloadedLook, whose return value becomes the function's result. The handler
 * and info never change after create.
 */
package com.renvivel.perfectlib;

/*package*/ final class LookApplyFunction implements com.microsoft.clarity.ht.e {
  private final LookHandler handler;
  private final LookInfo info;

  private LookApplyFunction(final LookHandler handler, final LookInfo info) {
    this.handler = handler;
    this.info = info;
  }

  public static com.microsoft.clarity.ht.e create(LookHandler handler, LookInfo info) {
    return new LookApplyFunction(handler, info);
  }

  public final Object apply(final Object elementType) {
    return LookHandler.cacheDownloadedLook(this.handler, this.info, (com.microsoft.clarity.np.e.a) elementType);
  }
}
