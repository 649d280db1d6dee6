/*
 * Looks up the toolbar, message text, cancel and OK buttons and the close view under root, and
 * passes them to DialogAlertDeleteItemsBinding in that order; each absent id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.databinding.DialogAlertDeleteItemsBinding;

/** The binding of layout/dialog_alert_delete_items.xml that the app's mapper makes. */
public class yc extends DialogAlertDeleteItemsBinding {
    public yc(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.txt_message),
                root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_ok), root.findViewById(R.id.close));
    }
}
