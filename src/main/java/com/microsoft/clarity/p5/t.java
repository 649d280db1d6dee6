/*
 * Looks up the six views of the thank-you layout by id in the inflated root and passes them, in
 * one fixed order, to the superclass constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_club_vellvette_thank_you.xml that the app's mapper makes. */
public class t extends s {
    /**
     * The arguments are positional, so reordering a lookup hands a view to the wrong superclass
     * parameter, and an id absent from the layout is passed as null.
     */
    public t(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_thank_you_cta),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_thank_you),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_benefits),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_member_expiry),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_last),
                root.findViewById(com.app.sugarcosmetics.R.id.toolbar));
    }
}
