/*
 * Runs SkuHandler.finishSkuRequest for the handler and request captured at creation when invoked.
 */
package com.renvivel.perfectlib;

final class SkuFinishTask implements com.microsoft.clarity.ht.a {
  private final SkuHandler handler;
  private final com.microsoft.clarity.eq.a request;

  private SkuFinishTask(SkuHandler handler, com.microsoft.clarity.eq.a request) {
    this.handler = handler;
    this.request = request;
  }

  public static com.microsoft.clarity.ht.a create(
      SkuHandler handler, com.microsoft.clarity.eq.a request) {
    return new SkuFinishTask(handler, request);
  }

  @Override
  public final void run() {
    // It captures the same pair as SkuCleanupTask but calls the finish handler instead of the
    // cleanup one.
    SkuHandler.finishSkuRequest(handler, request);
  }
}
