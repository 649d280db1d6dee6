/*
 * Adds nothing to pd: it forwards the component and root unchanged to pd's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_otp_payment_page.xml that the app's mapper makes. */
public class qd extends com.microsoft.clarity.p5.pd {
    public qd(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
