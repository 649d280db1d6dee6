/*
 * Shared consumer with no state that casts each error to Throwable and passes it to a static
 * SkuHandler method; getInstance returns the single instance.
 */
package com.renvivel.perfectlib;

/*package*/ final class SkuErrorConsumer implements com.microsoft.clarity.ht.d {
  private static final SkuErrorConsumer instance = new SkuErrorConsumer();

  private SkuErrorConsumer() {
  }

  public static com.microsoft.clarity.ht.d getInstance() {
    return instance;
  }

  public final void accept(final Object throwable) {
    SkuHandler.access$73800((Throwable) throwable);
  }
}
