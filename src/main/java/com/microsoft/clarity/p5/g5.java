/*
 * Wraps an inflated root in a binding that keeps no view fields; the constructor only hands the
 * component and root upward.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_home_layout_ten.xml as the app's mapper makes it; no screen in the build reads its views. */
public class g5 extends androidx.databinding.l {
    public g5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
