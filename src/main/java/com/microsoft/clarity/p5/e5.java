/*
 * Holds only the root; the constructor forwards the component and root with 0 and binds no views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_home_layout_eleven.xml as the app's mapper makes it; no screen in the build reads its views. */
public class e5 extends androidx.databinding.l {
    public e5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
