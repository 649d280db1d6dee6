/*
 * Relies on ne's constructor for all its view lookups and adds nothing of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_otp_v2.xml that the app's mapper makes. */
public class oe extends com.microsoft.clarity.p5.ne {
    public oe(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
