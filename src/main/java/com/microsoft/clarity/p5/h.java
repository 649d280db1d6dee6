package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_all_photos.xml as the app's mapper makes it; no screen in the build reads its views. */
public class h extends androidx.databinding.l {
    public h(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
