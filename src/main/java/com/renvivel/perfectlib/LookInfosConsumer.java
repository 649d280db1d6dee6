/*
 * Delivers each emitted list of look infos to LookHandler.onGetLookInfosSuccess, together with the
 * callback captured at creation.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookInfosConsumer implements com.microsoft.clarity.ht.d {

  private final LookHandler.GetLookInfosWithGuidsCallback callback;

  private LookInfosConsumer(LookHandler.GetLookInfosWithGuidsCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(LookHandler.GetLookInfosWithGuidsCallback callback) {
    return new LookInfosConsumer(callback);
  }

  /**
   * The callback goes first and the list second, and the list is cast without checking element
   * types.
   */
  @Override
  public final void accept(Object lookInfos) {
    LookHandler.onGetLookInfosSuccess(callback, (List) lookInfos);
  }
}
