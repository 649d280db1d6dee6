package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_choose_product.xml as the app's mapper makes it; no screen in the build reads its views. */
public class p extends androidx.databinding.l {
    public p(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
