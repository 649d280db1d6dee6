/*
 * The constructor forwards the binding component and root to the base class with 0 and stores no
 * views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_hot_picks.xml as the app's mapper makes it; no screen in the build reads its views. */
public class m5 extends androidx.databinding.l {
    public m5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
