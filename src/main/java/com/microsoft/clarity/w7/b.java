/*
 * Implemented by the component; the category activity calls k with itself to receive its
 * dependencies.
 */
package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCategoryActivity;

/** Hilt entry point of the component: injects SugarStreamingCategoryActivity. */
public interface b {
  void k(SugarStreamingCategoryActivity target);
}
