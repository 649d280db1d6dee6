/*
 * The concrete form of ca that the mapper builds; it only forwards the component and root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/content_address_place_order.xml that the app's mapper makes. */
public class da extends ca {
    public da(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
