/*
 * Binds one row of the choose-address list: name, address line and phone texts, plus the row
 * itself as E. Both T overloads inflate adapter_choose_address and wrap it in i4.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/adapter_choose_address.xml: one address of the sheet. */
public abstract class h4 extends androidx.databinding.l {
    public final android.widget.TextView B;
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.view.View E;

    protected h4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.text_choose_address_name);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_choose_address_line);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_choose_address_phone);
        // E is the row's root, not a child lookup, so a click handler set on E covers the whole
        // row.
        this.E = root;
    }

    /**
     * Passes a null parent and false, so the row's own root is wrapped; the caller then adds it
     * where needed.
     */
    public static h4 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * When attaching, inflate returns parent, so the row is taken as parent's last child; parent
     * must be non-null.
     */
    public static h4 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.adapter_choose_address, parent, attachToParent);
        return new com.microsoft.clarity.p5.i4(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
