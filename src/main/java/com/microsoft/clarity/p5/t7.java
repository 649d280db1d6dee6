/*
 * Forwards the component and root to its superclass without looking up any child views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/address_view_details.xml as the app's mapper makes it; no screen in the build reads its views. */
public class t7 extends androidx.databinding.l {
    public t7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
