/*
 * The constructor passes the binding component and root to the base class with 0 and stores no
 * view fields.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_vto_category.xml as the app's mapper makes it; no screen in the build reads its views. */
public class l7 extends androidx.databinding.l {
    public l7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
