package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_forget_password.xml as the app's mapper makes it; no screen in the build reads its views. */
public class j0 extends androidx.databinding.l {
    public j0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
