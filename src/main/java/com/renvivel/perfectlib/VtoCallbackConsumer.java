/*
 * Delivers each emitted list of color infos to VtoDetail.CallbackHelper.deliverMappedResults,
 * together with the VtoObject callback captured at creation.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class VtoCallbackConsumer implements com.microsoft.clarity.ht.d {

  private final VtoObject.Callback callback;

  private VtoCallbackConsumer(VtoObject.Callback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
    return new VtoCallbackConsumer(callback);
  }

  @Override
  public final void accept(Object colorInfos) {
    VtoDetail.CallbackHelper.deliverMappedResults(callback, (List) colorInfos);
  }
}
