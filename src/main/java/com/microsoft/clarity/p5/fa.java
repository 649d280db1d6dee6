/*
 * Wraps an inflated root in a binding that keeps no view fields; the constructor only hands the
 * component and root upward.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_apply_coupon.xml as the app's mapper makes it; no screen in the build reads its views. */
public class fa extends androidx.databinding.l {
    public fa(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
