/*
 * Keeps no view fields; the constructor only passes the component and root to the superclass with
 * 0.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/layout_pdp_thank_you.xml as the app's mapper makes it; no screen in the build reads its views. */
public class qf extends androidx.databinding.l {
    public qf(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
