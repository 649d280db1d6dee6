/*
 * Hands the component and root to its superclass and looks up none of the layout's children.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_round_image.xml as the app's mapper makes it; no screen in the build reads its views. */
public class v6 extends androidx.databinding.l {
    public v6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
