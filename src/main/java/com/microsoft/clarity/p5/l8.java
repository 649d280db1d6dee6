/*
 * The constructor only forwards the binding component and inflated root to k8's constructor and
 * looks up no views itself.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottom_sheet_dialog_fragment_product_with_selection.xml that the app's mapper makes. */
public class l8 extends com.microsoft.clarity.p5.k8 {
    public l8(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
