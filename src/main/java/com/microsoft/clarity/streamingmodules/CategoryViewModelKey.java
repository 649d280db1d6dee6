/*
 * Returns the category view model's full class name, which must follow any rename or move of that
 * class.
 */
package com.microsoft.clarity.streamingmodules;

/** The key of SugarStreamingCategoryViewModel in the app component's map of Hilt view models. */
public final class CategoryViewModelKey {
  private CategoryViewModelKey() {
  }

  public static String provide() {
    return "com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel";
  }
}
