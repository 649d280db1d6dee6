/*
 * Finds all seventeen My Account views by id and passes them to fe's constructor in its parameter
 * order.
 */
package com.microsoft.clarity.p5;

import android.view.View;


/** The binding of layout/fragment_my_account.xml that the app's mapper makes. */
public class ge extends fe {
    public ge(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // The order must match fe's parameter list exactly: root_main lands in U and so also in
        // rootMain. Swapping two lookups of the same type would compile but bind the wrong views.
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.button_cv),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_card),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_member),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_end_date),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_days_left),
                root.findViewById(com.app.sugarcosmetics.R.id.root_main),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_savings),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_benefits),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_end_label),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cv_savings_label),
                root.findViewById(com.app.sugarcosmetics.R.id.text_user_name),
                root.findViewById(com.app.sugarcosmetics.R.id.button_login),
                root.findViewById(com.app.sugarcosmetics.R.id.text_my_orders),
                root.findViewById(com.app.sugarcosmetics.R.id.text_rewards),
                root.findViewById(com.app.sugarcosmetics.R.id.text_my_profile),
                root.findViewById(com.app.sugarcosmetics.R.id.text_help),
                root.findViewById(com.app.sugarcosmetics.R.id.text_logout));
    }
}
