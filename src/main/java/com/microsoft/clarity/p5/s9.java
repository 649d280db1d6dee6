/*
 * Inflates the one-choice sheet and returns a t9, which runs s9's only constructor, where the list
 * and the close icon are looked up by id into final fields. The one-argument T inflates detached.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottomsheet_radio_selection.xml: a one-choice sheet (the gender). */
public abstract class s9 extends androidx.databinding.l {
    public final androidx.recyclerview.widget.RecyclerView B;
    public final android.widget.ImageView C;

    protected s9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_radio_selection);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.image_close_radio_selection);
    }

    public static s9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottomsheet_radio_selection, parent, attachToParent);
        // When attaching, inflate returns parent, so the sheet root is parent's last child, and
        // parent must be non-null.
        return new com.microsoft.clarity.p5.t9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static s9 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
