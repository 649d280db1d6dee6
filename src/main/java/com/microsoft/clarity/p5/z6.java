/*
 * Passes the root to its base and looks nothing up, so this layout's children are not reachable
 * through it.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_slider_photo.xml as the app's mapper makes it; no screen in the build reads its views. */
public class z6 extends androidx.databinding.l {
    public z6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
