/*
 * Finds the popup's CTA text, divider, close text, logo, message and title under the root. It
 * hands them to a9's constructor in exactly that order, so reordering these lookups would put
 * views into the wrong a9 parameters. A missing id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_confirmation_popup.xml that the app's mapper makes. */
public class b9 extends a9 {
    public b9(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.text_popup_cta),
                root.findViewById(com.app.sugarcosmetics.R.id.view_popup_divider),
                root.findViewById(com.app.sugarcosmetics.R.id.text_popup_close),
                root.findViewById(com.app.sugarcosmetics.R.id.image_popup_logo),
                root.findViewById(com.app.sugarcosmetics.R.id.text_popup_message),
                root.findViewById(com.app.sugarcosmetics.R.id.text_popup_title));
    }
}
