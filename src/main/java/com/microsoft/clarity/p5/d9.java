/*
 * The mapper's concrete type; its constructor forwards the component and root unchanged to c9.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_cv_nudge_cart.xml that the app's mapper makes. */
public class d9 extends com.microsoft.clarity.p5.c9 {
    public d9(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
