package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_edit_share_your_feed_back.xml as the app's mapper makes it; no screen in the build reads its views. */
public class f0 extends androidx.databinding.l {
    public f0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
