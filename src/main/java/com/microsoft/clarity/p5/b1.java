/*
 * Forwards the component and root unchanged to a1's constructor and declares no views of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_minute_loot_order_status.xml that the app's mapper makes. */
public class b1 extends com.microsoft.clarity.p5.a1 {
    public b1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
