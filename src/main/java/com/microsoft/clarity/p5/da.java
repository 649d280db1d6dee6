package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_address_place_order.xml as the app's mapper makes it; no screen in the build reads its views. */
public class da extends androidx.databinding.l {
    public da(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
