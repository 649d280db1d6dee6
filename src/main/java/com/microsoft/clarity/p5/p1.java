/*
 * Passes the component and root through to ActivityOrderDetailBinding, and adds no fields or
 * methods of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_order_detail.xml that the app's mapper makes. */
public class p1 extends com.microsoft.clarity.databinding.ActivityOrderDetailBinding {
    public p1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
