/*
 * Passes the binding component and root to its superclass, keeping no child views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/benefits_bottomsheet.xml as the app's mapper makes it; no screen in the build reads its views. */
public class v7 extends androidx.databinding.l {
    public v7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
