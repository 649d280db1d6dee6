/*
 * Finds the CVV title, card image, CVV field, cancel button and continue button by id, and passes
 * them to nd positionally, filling H, F, E, B and C.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/dialog_last_payment_card_cvv.xml that the app's mapper makes. */
public class od extends nd {
    public od(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_cvv_title), root.findViewById(R.id.img_card), root.findViewById(R.id.edt_cvv), root.findViewById(R.id.btn_cancel), root.findViewById(R.id.button_continue_save_card));
    }
}
