/*
 * Adds no fields to f3; construction passes component and root straight through to it.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_update_search_screen.xml as the app's mapper makes it. */
public class g3 extends f3 {
    public g3(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
