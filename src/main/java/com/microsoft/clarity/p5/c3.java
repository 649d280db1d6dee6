package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_swatches_shade.xml as the app's mapper makes it; no screen in the build reads its views. */
public class c3 extends androidx.databinding.l {
    public c3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
