/*
 * Forwards to y0, whose constructor finds the toolbar, both web pages and the progress bar.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_minute_loot.xml that the app's mapper makes. */
public class z0 extends com.microsoft.clarity.p5.y0 {
    public z0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
