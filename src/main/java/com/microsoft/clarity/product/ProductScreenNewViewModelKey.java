/*
 * provide returns the view model's class name as a fixed string, which must follow any rename or
 * move of that class.
 */
package com.microsoft.clarity.product;

/** The key of ProductScreenNewViewModel in the app component's map of Hilt view models. */
public final class ProductScreenNewViewModelKey {
  private ProductScreenNewViewModelKey() {
  }

  public static String provide() {
    return "com.app.sugarcosmetics.productscreen.repository.ProductScreenNewViewModel";
  }
}
