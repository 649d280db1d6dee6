package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/layout_custom_update_searchview.xml as the app's mapper makes it; no screen in the build reads its views. */
public class kf extends androidx.databinding.l {
    public kf(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
