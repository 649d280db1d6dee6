/*
 * Forwards the component and root unchanged to b3, whose constructor finds every view.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_swatches_shade.xml that the app's mapper makes. */
public class c3 extends b3 {
    public c3(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
