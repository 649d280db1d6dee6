package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPlayerActivity;

/** Hilt entry point of the component: injects SugarStreamingPlayerActivity. */
public interface r {
  void b(SugarStreamingPlayerActivity target);
}
