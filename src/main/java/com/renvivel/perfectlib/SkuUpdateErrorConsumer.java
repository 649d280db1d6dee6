/*
 * Routes an error from an update check to a static SkuHandler method together with the
 * CheckNeedToUpdateWithGuidsCallback captured at creation; accept casts its argument to Throwable
 * before forwarding.
 */
package com.renvivel.perfectlib;

/*package*/ final class SkuUpdateErrorConsumer implements com.microsoft.clarity.ht.d {
  private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;

  private SkuUpdateErrorConsumer(final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(SkuHandler.CheckNeedToUpdateWithGuidsCallback callback) {
    return new SkuUpdateErrorConsumer(callback);
  }

  public final void accept(final Object throwable) {
    SkuHandler.access$67600(this.callback, (Throwable) throwable);
  }
}
