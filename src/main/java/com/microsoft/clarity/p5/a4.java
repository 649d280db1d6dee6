/*
 * Holds no view fields; it only hands the component, the root and 0 to the base constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_buythelook.xml as the app's mapper makes it; no screen in the build reads its views. */
public class a4 extends androidx.databinding.l {
    public a4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
