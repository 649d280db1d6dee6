/*
 * Shared consumer that ignores the error it receives and only calls a static SkuHandler method, so
 * every failure triggers the same action.
 */
package com.renvivel.perfectlib;

/*package*/ final class SkuRefreshConsumer implements com.microsoft.clarity.ht.d {
  private static final SkuRefreshConsumer instance = new SkuRefreshConsumer();

  private SkuRefreshConsumer() {
  }

  public static com.microsoft.clarity.ht.d getInstance() {
    return instance;
  }

  public final void accept(final Object throwable) {
    SkuHandler.access$72800();
  }
}
