/*
 * The key is the view model's fully qualified class name, so a move or rename of that class must
 * change it.
 */
package com.microsoft.clarity.coupon;

/** The key of CouponCodeNewViewModel in the app component's map of Hilt view models. */
public final class CouponCodeNewViewModelKey {
  private CouponCodeNewViewModelKey() {
  }

  public static String provide() {
    return "com.app.sugarcosmetics.promotion.CouponCodeNewViewModel";
  }
}
