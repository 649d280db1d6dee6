/*
 * Forwards the component and root unchanged to b2, where all the view lookups happen.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_registration.xml that the app's mapper makes. */
public class c2 extends b2 {
    public c2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
