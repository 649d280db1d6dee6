/*
 * Names its base class in full because its own simple name l would otherwise mean itself; it
 * stores only the root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_autocomplete_address.xml as the app's mapper makes it; no screen in the build reads its views. */
public class l extends androidx.databinding.l {
    public l(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
