/*
 * The concrete d4 that the mapper builds; its constructor only forwards the component and root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/adapter_cart.xml that the app's mapper makes. */
public class e4 extends com.microsoft.clarity.p5.d4 {
    public e4(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
