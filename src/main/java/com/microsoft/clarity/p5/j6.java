/*
 * Passes an inflated root to the base class and looks up nothing, so it holds no typed views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_preferred_card.xml as the app's mapper makes it; no screen in the build reads its views. */
public class j6 extends androidx.databinding.l {
    public j6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
