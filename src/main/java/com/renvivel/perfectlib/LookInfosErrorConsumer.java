/*
 * Routes a failure from a look-info lookup to LookHandler.onGetLookInfosFailure together with the
 * callback captured at creation; accept casts its argument to Throwable, so any other type throws
 * ClassCastException.
 */
package com.renvivel.perfectlib;

/*package*/ final class LookInfosErrorConsumer implements com.microsoft.clarity.ht.d {
  private final LookHandler.GetLookInfosWithGuidsCallback callback;

  private LookInfosErrorConsumer(final LookHandler.GetLookInfosWithGuidsCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(LookHandler.GetLookInfosWithGuidsCallback callback) {
    return new LookInfosErrorConsumer(callback);
  }

  public final void accept(final Object throwable) {
    LookHandler.onGetLookInfosFailure(this.callback, (Throwable) throwable);
  }
}
