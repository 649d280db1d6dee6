/*
 * Declares no fields; its constructor forwards the component and root to l's constructor with 0 as
 * the last argument.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_gwp_promotion.xml as the app's mapper makes it; no screen in the build reads its views. */
public class c5 extends androidx.databinding.l {
    public c5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
