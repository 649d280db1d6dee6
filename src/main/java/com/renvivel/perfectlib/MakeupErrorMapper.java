/*
 * Casts the incoming object to Throwable and returns whatever MakeupCam.onReleaseFailed produces
 * for it, so the mapped value depends entirely on that method.
 */
package com.renvivel.perfectlib;

/**
 * Stateless; maps stream errors through MakeupCam.onReleaseFailed.
 */
final class MakeupErrorMapper implements com.microsoft.clarity.ht.e {

  private static final MakeupErrorMapper INSTANCE = new MakeupErrorMapper();

  private MakeupErrorMapper() {}

  public static com.microsoft.clarity.ht.e getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object error) {
    return MakeupCam.onReleaseFailed((Throwable) error);
  }
}
