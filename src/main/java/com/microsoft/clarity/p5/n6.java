/*
 * Hands the component and root unchanged to m6's constructor, and declares nothing more.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/adapter_product_with_selection.xml that the app's mapper makes. */
public class n6 extends m6 {
    public n6(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
