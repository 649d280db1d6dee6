/*
 * Keeps the gift-card recipient views that a subclass passes in. Nothing here looks up or checks
 * the views, so any of them may be null.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.l;

import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout/content_gift_card_recipient.xml: C the recipient's e-mail, D the name, E the e-mail's input layout. */
public abstract class kb extends l {
    public final EditText C;
    public final EditText D;
    public final TextInputLayout E;

    protected kb(Object bindingComponent, View root, EditText C, EditText D, TextInputLayout E) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.D = D;
        this.E = E;
    }
}
