/*
 * Adds nothing to its base binding; the constructor forwards the component and root unchanged.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_filter.xml that the app's mapper makes. */
public class h0 extends com.microsoft.clarity.databinding.ActivityFiltersBinding {
    public h0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
