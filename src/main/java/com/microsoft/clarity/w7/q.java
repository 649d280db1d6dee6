/*
 * The component implements c, which fills the personalised home activity's injected fields when
 * handed that activity.
 */
package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPersonalisedHomeActivity;

/** Hilt entry point of the component: injects SugarStreamingPersonalisedHomeActivity. */
public interface q {
  void c(SugarStreamingPersonalisedHomeActivity target);
}
