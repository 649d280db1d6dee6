/*
 * Wraps an inflated root without looking up any view, so only what its base class gives is
 * reachable through it.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_promotion.xml as the app's mapper makes it; no screen in the build reads its views. */
public class w1 extends androidx.databinding.l {
    public w1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
