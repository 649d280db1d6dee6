/*
 * Adds nothing to z5: it only passes the component and root to z5's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/adapter_loot_status_thankyou.xml that the app's mapper makes. */
public class a6 extends z5 {
    public a6(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
