/*
 * Binds the guest checkout root and looks up no child views, so it has no typed fields.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_guest_checkout.xml as the app's mapper makes it; no screen in the build reads its views. */
public class l0 extends androidx.databinding.l {
    public l0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
