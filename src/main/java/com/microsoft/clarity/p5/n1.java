/*
 * Forwards the component and root to m1's constructor unchanged, and adds no fields or methods.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_order_confirmation.xml that the app's mapper makes. */
public class n1 extends m1 {
    public n1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
