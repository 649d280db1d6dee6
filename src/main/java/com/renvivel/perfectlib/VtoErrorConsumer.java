/*
 * Wraps a VtoObject.Callback so that an error delivered to accept is cast to Throwable and passed,
 * with that callback, to a static VtoDetail.PaletteMajorDetail method.
 */
package com.renvivel.perfectlib;

/*package*/ final class VtoErrorConsumer implements com.microsoft.clarity.ht.d {
  private final VtoObject.Callback callback;

  private VtoErrorConsumer(final VtoObject.Callback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
    return new VtoErrorConsumer(callback);
  }

  public final void accept(final Object tr) {
    VtoDetail.PaletteMajorDetail.access$23900(this.callback, (Throwable) tr);
  }
}
