/*
 * Adds nothing to z2: it only passes the component and root to z2's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_sugar_web_view.xml that the app's mapper makes. */
public class a3 extends z2 {
    public a3(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
