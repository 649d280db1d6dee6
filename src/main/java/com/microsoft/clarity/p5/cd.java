/*
 * Finds txt_content and btn_dismiss under the root and passes them to bd as C and B, in that
 * order.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/dialog_alert_single_button.xml that the app's mapper makes. */
public class cd extends bd {
    public cd(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_content), root.findViewById(R.id.btn_dismiss));
    }
}
