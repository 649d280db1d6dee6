/*
 * Forwards the inflated root to its base with no lookups, so none of this layout's views are
 * exposed.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_razor_pay_web_view.xml as the app's mapper makes it; no screen in the build reads its views. */
public class y1 extends androidx.databinding.l {
    public y1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
