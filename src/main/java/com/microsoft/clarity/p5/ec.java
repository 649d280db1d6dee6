package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_search_history.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ec extends androidx.databinding.l {
    public ec(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
