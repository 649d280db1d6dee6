/*
 * The mapper's concrete type for this layout adds nothing and only forwards the component and root
 * to c6.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/adapter_order_screen_v3_new.xml that the app's mapper makes. */
public class d6 extends com.microsoft.clarity.p5.c6 {
    public d6(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
