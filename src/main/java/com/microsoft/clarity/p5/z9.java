/*
 * Forwards the component and root with no lookups, so only the root of this filter layout is held.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/collection_adapter_filter_layout.xml as the app's mapper makes it; no screen in the build reads its views. */
public class z9 extends androidx.databinding.l {
    public z9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
