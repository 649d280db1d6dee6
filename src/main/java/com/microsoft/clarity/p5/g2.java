/*
 * Adds no fields to f2; construction passes component and root straight through.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_search_screen.xml as the app's mapper makes it. */
public class g2 extends f2 {
    public g2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
