/*
 * Maps each emitted com.microsoft.clarity.tp.d.a result through PhotoMakeup.mapResult, with the
 * PhotoMakeup instance captured at creation as the first argument.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupMapper implements com.microsoft.clarity.ht.e {

  private final PhotoMakeup makeup;

  private PhotoMakeupMapper(PhotoMakeup makeup) {
    this.makeup = makeup;
  }

  public static com.microsoft.clarity.ht.e create(PhotoMakeup makeup) {
    return new PhotoMakeupMapper(makeup);
  }

  @Override
  public final Object apply(Object result) {
    return PhotoMakeup.mapResult(makeup, (com.microsoft.clarity.tp.d.a) result);
  }
}
