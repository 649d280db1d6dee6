/*
 * Takes the video item's inflated root and performs no id lookups, so it holds no view references.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_home_screen_video_layout.xml as the app's mapper makes it; no screen in the build reads its views. */
public class k5 extends androidx.databinding.l {
    public k5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
