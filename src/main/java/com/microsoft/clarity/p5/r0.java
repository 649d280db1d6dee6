/*
 * Holds no views of its own; its constructor just passes the component and root, with 0, to the
 * superclass.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_juspay_payment.xml as the app's mapper makes it; no screen in the build reads its views. */
public class r0 extends androidx.databinding.l {
    public r0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
