/*
 * Wraps the net banking activity layout's root without looking up views or keeping any state.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_jus_pay_net_banking.xml as the app's mapper makes it; no screen in the build reads its views. */
public class p0 extends androidx.databinding.l {
    public p0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
