/*
 * Passes the component and an already inflated root unchanged to gg and finds no views itself.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/view_cvbenefits_cart.xml that the app's mapper makes. */
public class hg extends com.microsoft.clarity.p5.gg {
    public hg(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
