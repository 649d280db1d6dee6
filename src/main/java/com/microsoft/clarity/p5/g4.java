/*
 * Wraps an inflated root in a binding with no view fields of its own; the constructor only
 * forwards the component and root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_cart_screen_gwp_bottom_sheet_product.xml as the app's mapper makes it; no screen in the build reads its views. */
public class g4 extends androidx.databinding.l {
    public g4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
