/*
 * Finds the sign-in layout's done button, terms text, account list, write-to-us text and toolbar
 * by id in its constructor; subclasses only forward the component and root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/fragment_sign_in_new.xml: choosing the account (e-mail) a phone number signs in to. */
public abstract class ve extends androidx.databinding.l {
    public final android.widget.Button B;
    public final android.widget.TextView E;
    public final androidx.recyclerview.widget.RecyclerView H;
    public final android.widget.TextView J;
    public final androidx.appcompat.widget.Toolbar L;

    /**
     * Each field is null if its id is missing from root, and a view of a different type throws
     * ClassCastException at its assignment.
     */
    protected ve(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_i_am_done);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.textview_terms_and_condtions);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_emails);
        this.J = root.findViewById(com.app.sugarcosmetics.R.id.textview_write_us);
        this.L = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_sign_in);
    }

}
