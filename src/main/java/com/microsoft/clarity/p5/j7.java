/*
 * Takes an already inflated root and keeps no view references, so callers get no typed fields from
 * it.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_upi.xml as the app's mapper makes it; no screen in the build reads its views. */
public class j7 extends androidx.databinding.l {
    public j7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
