/*
 * Single entry point that the activity component bridges to its ProductScreenActivity injector.
 */
package com.microsoft.clarity.d7;

import com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity;

/** Hilt entry point of the component: injects ProductScreenActivity. */
public interface h {
  void f(ProductScreenActivity target);
}
