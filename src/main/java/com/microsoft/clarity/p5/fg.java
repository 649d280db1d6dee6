package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/view_cv_price.xml as the app's mapper makes it; no screen in the build reads its views. */
public class fg extends androidx.databinding.l {
    public fg(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
