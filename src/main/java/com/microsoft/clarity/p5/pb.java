package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_invoice_place_order.xml as the app's mapper makes it; no screen in the build reads its views. */
public class pb extends androidx.databinding.l {
    public pb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
