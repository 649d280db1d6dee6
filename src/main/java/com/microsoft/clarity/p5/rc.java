/*
 * Declares no view fields; the constructor forwards the component and root to the superclass with
 * 0.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_wishlisted_item.xml as the app's mapper makes it; no screen in the build reads its views. */
public class rc extends androidx.databinding.l {
    public rc(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
