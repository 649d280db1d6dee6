/*
 * Hands the component and root to its superclass and looks up none of the layout's children.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_added_address.xml as the app's mapper makes it; no screen in the build reads its views. */
public class u3 extends androidx.databinding.l {
    public u3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
