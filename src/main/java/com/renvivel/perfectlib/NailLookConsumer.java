package com.renvivel.perfectlib;

/**
 * Clears the handler's current sync task when a value arrives, if it is still the captured one.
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
    // The emitted value is ignored; handler and task come from creation.
    NailLookHandler.clearCurrentSyncTask(handler, request);
  }
}
