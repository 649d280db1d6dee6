package com.renvivel.perfectlib;

/**
 * Starts batch download for the captured request when a value arrives.
 */
final class NailLookConsumer implements com.microsoft.clarity.ht.d {

  private final NailLookHandler handler;

  private final com.microsoft.clarity.eq.a request;

  private NailLookConsumer(NailLookHandler handler, com.microsoft.clarity.eq.a request) {
    this.handler = handler;
    this.request = request;
  }

  public static com.microsoft.clarity.ht.d create(NailLookHandler handler, com.microsoft.clarity.eq.a request) {
    return new NailLookConsumer(handler, request);
  }

  @Override
  public final void accept(Object batches) {
    // The emitted batches are ignored; handler and request come from creation.
    NailLookHandler.beginDownloadBatches(handler, request);
  }
}
