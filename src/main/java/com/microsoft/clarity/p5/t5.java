/*
 * Passes the component and root to its superclass and looks up none of the layout's child views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_loot_status_before_registration.xml as the app's mapper makes it; no screen in the build reads its views. */
public class t5 extends androidx.databinding.l {
    public t5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
