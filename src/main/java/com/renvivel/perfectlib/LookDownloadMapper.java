/*
 * Maps each emitted batch value to the result of LookHandler.downloadLook, using the handler,
 * configuration and download callback fixed at creation. The call is static, so the handler
 * instance goes in explicitly as its first argument.
 */
package com.renvivel.perfectlib;

final class LookDownloadMapper implements com.microsoft.clarity.ht.e {

  private final LookHandler handler;

  private final com.microsoft.clarity.eq.a config;

  private final LookHandler.DownloadCallback callback;

  private LookDownloadMapper(LookHandler handler, com.microsoft.clarity.eq.a config,
      LookHandler.DownloadCallback callback) {
    this.handler = handler;
    this.config = config;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.e create(LookHandler handler, com.microsoft.clarity.eq.a config,
      LookHandler.DownloadCallback callback) {
    return new LookDownloadMapper(handler, config, callback);
  }

  /**
   * Arguments follow downloadLook's order: handler, config, callback, then the batch.
   */
  @Override
  public final Object apply(Object batches) {
    return LookHandler.downloadLook(handler, config, callback, (com.microsoft.clarity.vq.b) batches);
  }
}
