/*
 * Forwards the component and root and looks up nothing, so only the root is held for this layout.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_cv_layout.xml as the app's mapper makes it; no screen in the build reads its views. */
public class xa extends androidx.databinding.l {
    public xa(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
