/*
 * Routes each accepted apply result to NailVtoHelper.mapApplyResult, with the helper and nail
 * apply callback captured at creation.
 */
package com.renvivel.perfectlib;

final class NailApplyConsumer implements com.microsoft.clarity.ht.d {

  private final NailVtoHelper helper;

  private final NailVtoApplier.ApplyCallback callback;

  private NailApplyConsumer(NailVtoHelper helper, NailVtoApplier.ApplyCallback callback) {
    this.helper = helper;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(NailVtoHelper helper, NailVtoApplier.ApplyCallback callback) {
    return new NailApplyConsumer(helper, callback);
  }

  /**
   * Same cast to com.microsoft.clarity.os.d as NailApplyResultConsumer, but this class calls
   * mapApplyResult instead of notifyNailApplySuccess.
   */
  @Override
  public final void accept(Object result) {
    NailVtoHelper.mapApplyResult(helper, callback, (com.microsoft.clarity.os.d) result);
  }
}
