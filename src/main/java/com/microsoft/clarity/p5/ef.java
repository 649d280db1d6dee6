/*
 * Holds only the root; the constructor passes the component and root with 0 and looks up no views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/item_custom_fixed_size_layout_2.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ef extends androidx.databinding.l {
    public ef(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
