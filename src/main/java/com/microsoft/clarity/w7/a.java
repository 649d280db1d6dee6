/*
 * The component implements j, and the activity passes itself to it so its injected fields are
 * filled.
 */
package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingAllProductsActivity;

/** Hilt entry point of the component: injects SugarStreamingAllProductsActivity. */
public interface a {
  void j(SugarStreamingAllProductsActivity target);
}
