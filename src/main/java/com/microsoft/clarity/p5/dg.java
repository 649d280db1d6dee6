/*
 * The mapper's concrete type for the clock view; it only forwards the component and root to cg.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/view_clock.xml that the app's mapper makes. */
public class dg extends com.microsoft.clarity.p5.cg {
    public dg(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
