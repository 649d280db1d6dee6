/*
 * Looks up the title, cancel and OK views under root and passes them to vc in that order; an
 * absent id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/dialog_alert_delete.xml that the app's mapper makes. */
public class wc extends vc {
    public wc(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_title), root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_ok));
    }
}
