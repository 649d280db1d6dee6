/*
 * Adds nothing to q1, whose constructor does all the view lookups; q1.T builds this class.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_order_screen.xml that the app's mapper makes. */
public class r1 extends com.microsoft.clarity.p5.q1 {
    public r1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
