/*
 * Passes the component and root to its superclass and keeps no child views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_plan_cell.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ub extends androidx.databinding.l {
    public ub(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
