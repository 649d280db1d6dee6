/*
 * Passes each accepted result to NailVtoHelper.notifyNailApplySuccess, together with the helper
 * and callback fixed at creation.
 */
package com.renvivel.perfectlib;

final class NailApplyResultConsumer implements com.microsoft.clarity.ht.d {

  private final NailVtoHelper helper;

  private final NailVtoApplier.ApplyCallback callback;

  private NailApplyResultConsumer(NailVtoHelper helper, NailVtoApplier.ApplyCallback callback) {
    this.helper = helper;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(NailVtoHelper helper, NailVtoApplier.ApplyCallback callback) {
    return new NailApplyResultConsumer(helper, callback);
  }

  /**
   * Fields and cast match NailApplyConsumer and only the target method differs, so swapping the
   * two changes which NailVtoHelper step runs.
   */
  @Override
  public final void accept(Object result) {
    NailVtoHelper.notifyNailApplySuccess(helper, callback, (com.microsoft.clarity.os.d) result);
  }
}
