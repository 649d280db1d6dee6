/*
 * Passes the component and root to its superclass and stores no child views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/layout_vpa_items.xml as the app's mapper makes it; no screen in the build reads its views. */
public class uf extends androidx.databinding.l {
    public uf(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
