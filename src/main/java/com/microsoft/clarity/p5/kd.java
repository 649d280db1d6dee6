/*
 * Forwards both arguments unchanged to jd, whose constructor finds the dialog's views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_fragment_upi_referral.xml that the app's mapper makes. */
public class kd extends com.microsoft.clarity.p5.jd {
    public kd(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
