/*
 * Holds one GUID. Each call to call returns whatever ContentPreloader.preloadGuid yields for it,
 * on the thread that invokes call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PreloadCallable implements Callable {

  private final String guid;

  private PreloadCallable(String guid) {
    super();
    this.guid = guid;
  }

  public static Callable create(String guid) {
    return new PreloadCallable(guid);
  }

  @Override
  public final Object call() {
    return ContentPreloader.preloadGuid(this.guid);
  }
}
