/*
 * Hands the binding component and root to its superclass without looking up any children.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/dialog_promotion_gwp.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ud extends androidx.databinding.l {
    public ud(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
