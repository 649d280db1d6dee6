/*
 * Holds no view fields; it only hands the component, the root and 0 to the base constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_registration.xml as the app's mapper makes it; no screen in the build reads its views. */
public class ac extends androidx.databinding.l {
    public ac(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
