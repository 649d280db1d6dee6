/*
 * Keeps no views; the constructor passes the component and root, with 0, straight to the
 * superclass.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_cred.xml as the app's mapper makes it; no screen in the build reads its views. */
public class s4 extends androidx.databinding.l {
    public s4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
