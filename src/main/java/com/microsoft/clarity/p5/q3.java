package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_wish_list.xml as the app's mapper makes it; no screen in the build reads its views. */
public class q3 extends androidx.databinding.l {
    public q3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
