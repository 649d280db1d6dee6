/*
 * Finds the forgot-password screen's app bar, collapsing toolbar, toolbar, e-mail field and submit
 * button under root and passes them, in that order, to ActivityForgetPasswordBinding.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import com.app.sugarcosmetics.R;

/** The binding of layout/activity_forget_password.xml that the app's mapper makes. */
public class j0 extends com.microsoft.clarity.databinding.ActivityForgetPasswordBinding {
    public j0(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.appbar), root.findViewById(R.id.collapsing_toolbar),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.edittext_email), root.findViewById(R.id.button_submit));
    }
}
