package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/fragment_more.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ee extends androidx.databinding.l {
    public ee(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
