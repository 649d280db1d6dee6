/*
 * Wraps an inflated root in a binding with no view fields; the constructor passes the component
 * and root straight up.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_title_checkbox.xml as the app's mapper makes it; no screen in the build reads its views. */
public class f7 extends androidx.databinding.l {
    public f7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
