/*
 * Binds a PhotoMakeup and its face-detection callback, so that a collection arriving at accept is
 * cast to Collection and handed, with both, to a static PhotoMakeup method.
 */
package com.renvivel.perfectlib;

import java.util.Collection;

/*package*/ final class DetectFaceConsumer implements com.microsoft.clarity.ht.d {
  private final PhotoMakeup makeup;
  private final PhotoMakeup.DetectFaceCallback callback;

  private DetectFaceConsumer(final PhotoMakeup makeup, final PhotoMakeup.DetectFaceCallback callback) {
    this.makeup = makeup;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(PhotoMakeup makeup, PhotoMakeup.DetectFaceCallback callback) {
    return new DetectFaceConsumer(makeup, callback);
  }

  /**
   * Both references were fixed at creation, so every value this consumer receives is routed to the
   * same makeup and callback pair.
   */
  public final void accept(final Object faceSizes) {
    PhotoMakeup.access$23900(this.makeup, this.callback, (Collection) faceSizes);
  }
}
