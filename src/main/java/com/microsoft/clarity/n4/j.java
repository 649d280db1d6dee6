/*
 * Declares the single method, b, through which SugarApplication receives its injected members.
 */
package com.microsoft.clarity.n4;

import com.app.sugarcosmetics.SugarApplication;

/** Hilt entry point of the component: injects SugarApplication. */
public interface j {
  void b(SugarApplication target);
}
