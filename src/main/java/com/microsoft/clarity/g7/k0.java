/*
 * Lets the component inject a ProductFragment through c.
 */
package com.microsoft.clarity.g7;

import com.app.sugarcosmetics.productscreen.fragments.ProductFragment;

/** Hilt entry point of the component: injects ProductFragment. */
public interface k0 {
  void c(ProductFragment target);
}
