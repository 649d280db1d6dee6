/*
 * Holds no view fields; it only hands the component, the root and 0 to the base constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_gender_radio_selection.xml as the app's mapper makes it; no screen in the build reads its views. */
public class a5 extends androidx.databinding.l {
    public a5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
