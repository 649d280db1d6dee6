package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/bottomsheet_pdp_bundle.xml as the app's mapper makes it; no screen in the build reads its views. */
public class p9 extends androidx.databinding.l {
    /**
     * Wraps the pdp_bundle bottom sheet layout's root, with no view lookups, fields or extra
     * methods.
     */
    public p9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
