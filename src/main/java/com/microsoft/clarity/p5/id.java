/*
 * Finds the card-offer dialog's two buttons, amount text, message text and toolbar under root and
 * passes them, in that order, to hd; an absent id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_fragment_razorpay_card_offer.xml that the app's mapper makes. */
public class id extends hd {
    public id(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.button_proceed_with_discount),
                root.findViewById(com.app.sugarcosmetics.R.id.button_try_others),
                root.findViewById(com.app.sugarcosmetics.R.id.text_card_offer_to_pay),
                root.findViewById(com.app.sugarcosmetics.R.id.text_card_offer_message),
                root.findViewById(com.app.sugarcosmetics.R.id.toolbar));
    }
}
