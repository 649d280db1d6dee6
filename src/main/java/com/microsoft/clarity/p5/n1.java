package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_order_confirmation.xml as the app's mapper makes it; no screen in the build reads its views. */
public class n1 extends androidx.databinding.l {
    public n1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
