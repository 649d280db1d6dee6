/*
 * Runs SkuHandler.cleanupSkuRequest for the handler and request captured at creation when invoked.
 */
package com.renvivel.perfectlib;

final class SkuCleanupTask implements com.microsoft.clarity.ht.a {
  private final SkuHandler handler;
  private final com.microsoft.clarity.eq.a request;

  private SkuCleanupTask(SkuHandler handler, com.microsoft.clarity.eq.a request) {
    this.handler = handler;
    this.request = request;
  }

  public static com.microsoft.clarity.ht.a create(
      SkuHandler handler, com.microsoft.clarity.eq.a request) {
    return new SkuCleanupTask(handler, request);
  }

  @Override
  public final void run() {
    // Nothing is passed at run time, so each run repeats the cleanup for the same captured
    // request.
    SkuHandler.cleanupSkuRequest(handler, request);
  }
}
