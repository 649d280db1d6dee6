/*
 * The constructor hands the binding component and root to the base class with 0 and holds no
 * views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/view_productprice.xml as the app's mapper makes it; no screen in the build reads its views. */
public class lg extends androidx.databinding.l {
    public lg(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
