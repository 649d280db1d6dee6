package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/bottom_sheet_dialog_fragment_promotion_tnc.xml as the app's mapper makes it; no screen in the build reads its views. */
public class p8 extends androidx.databinding.l {
    /**
     * Wraps the promotion_tnc bottom sheet layout's root, with no view lookups, fields or extra
     * methods of its own.
     */
    public p8(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
