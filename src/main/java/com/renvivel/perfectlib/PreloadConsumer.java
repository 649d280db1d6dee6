/*
 * Keeps one shared, stateless instance whose accept casts its argument to List and passes it to
 * ContentPreloader.handlePreloadResult. A non-List argument throws ClassCastException.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class PreloadConsumer implements com.microsoft.clarity.ht.d {

  private static final PreloadConsumer INSTANCE;

  static {
    INSTANCE = new PreloadConsumer();
  }

  private PreloadConsumer() {
  }

  public static com.microsoft.clarity.ht.d getInstance() {
    return PreloadConsumer.INSTANCE;
  }

  @Override
  public final void accept(Object object) {
    ContentPreloader.handlePreloadResult(((List) object));
  }
}
