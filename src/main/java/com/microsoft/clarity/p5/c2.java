package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_registration.xml as the app's mapper makes it; no screen in the build reads its views. */
public class c2 extends androidx.databinding.l {
    public c2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
