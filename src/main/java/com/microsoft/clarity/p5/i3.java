/*
 * Forwards both arguments untouched to h3 and keeps no state of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_upi_referral.xml that the app's mapper makes. */
public class i3 extends com.microsoft.clarity.p5.h3 {
    public i3(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
