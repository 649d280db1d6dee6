/*
 * Passes the component and root unchanged to h4, adding no fields or lookups of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/adapter_choose_address.xml that the app's mapper makes. */
public class i4 extends com.microsoft.clarity.p5.h4 {
    public i4(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
