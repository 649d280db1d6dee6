package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_frequently_searched.xml as the app's mapper makes it; no screen in the build reads its views. */
public class jb extends androidx.databinding.l {
    public jb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
