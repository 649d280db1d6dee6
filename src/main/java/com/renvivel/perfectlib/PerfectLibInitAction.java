/*
 * One shared, stateless action whose run calls PerfectLib.releaseSkuHandler.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;

final class PerfectLibInitAction implements com.microsoft.clarity.ht.a {

  private static final PerfectLibInitAction INSTANCE = new PerfectLibInitAction();

  private PerfectLibInitAction() {}

  public static com.microsoft.clarity.ht.a getInstance() {
    return INSTANCE;
  }

  /**
   * The throws clause lists reflection exceptions, so failures of those kinds from
   * releaseSkuHandler propagate out of run.
   */
  @Override
  public final void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    PerfectLib.releaseSkuHandler();
  }
}
