/*
 * Holds nothing but the root it is given; no view of this layout is found by id.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_available.xml as the app's mapper makes it; no screen in the build reads its views. */
public class y3 extends androidx.databinding.l {
    public y3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
