/*
 * Holds a content GUID and a download-and-apply callback, and reports success for that GUID
 * through EffectCompositor.deliverBundleSuccess on each accepted value.
 */
package com.renvivel.perfectlib;

final class BundleSuccessConsumer implements com.microsoft.clarity.ht.d {

  private final String guid;

  private final VtoApplier.DownloadAndApplyCallback callback;

  private BundleSuccessConsumer(String guid, VtoApplier.DownloadAndApplyCallback callback) {
    this.guid = guid;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(String guid, VtoApplier.DownloadAndApplyCallback callback) {
    return new BundleSuccessConsumer(guid, callback);
  }

  /**
   * The emitted bundle itself is not passed on; only the stored guid and callback are.
   */
  @Override
  public final void accept(Object bundle) {
    EffectCompositor.deliverBundleSuccess(guid, callback);
  }
}
