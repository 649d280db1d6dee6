/*
 * Wraps the content_billing layout's root in a binding that looks up no views and holds no state.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_billing.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ma extends androidx.databinding.l {
    public ma(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
