/*
 * Hands the component and root straight to zc's constructor and adds no fields or views of its
 * own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_alert_order_cancel.xml that the app's mapper makes. */
public class ad extends com.microsoft.clarity.p5.zc {
    public ad(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
