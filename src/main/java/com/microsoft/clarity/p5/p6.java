package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_productcard_horizontal.xml as the app's mapper makes it; no screen in the build reads its views. */
public class p6 extends androidx.databinding.l {
    /**
     * Wraps the horizontal product card adapter layout's root, with no view lookups, fields or
     * extra methods.
     */
    public p6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
