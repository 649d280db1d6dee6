package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_vto_shade.xml as the app's mapper makes it; no screen in the build reads its views. */
public class p7 extends androidx.databinding.l {
    /**
     * Wraps the VTO shade adapter layout's root, with no view lookups, fields or extra methods.
     */
    public p7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
