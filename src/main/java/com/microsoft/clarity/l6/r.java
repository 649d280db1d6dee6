package com.microsoft.clarity.l6;

import com.app.sugarcosmetics.landingscreen.LandingPageActivity;

/** Hilt entry point of the component: injects LandingPageActivity. */
public interface r {
  void e(LandingPageActivity target);
}
