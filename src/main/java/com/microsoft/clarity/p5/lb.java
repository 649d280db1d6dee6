/*
 * Looks up the recipient email and name edit texts and the email input layout in the root, then
 * passes them to kb's constructor in that order.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/content_gift_card_recipient.xml that the app's mapper makes. */
public class lb extends kb {
    public lb(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.edit_text_recipient_email),
                root.findViewById(R.id.edit_text_recipient_name),
                root.findViewById(R.id.text_input_recipient_email));
    }
}
