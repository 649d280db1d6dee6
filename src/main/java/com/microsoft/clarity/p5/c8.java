/*
 * Finds the address sheet's list, add-new button, close image and title at construction. T
 * inflates the sheet layout and constructs d8 over its root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottom_sheet_dialog_fragment_choose_address.xml: the sheet to pick a delivery address. */
public abstract class c8 extends androidx.databinding.l {
    public final androidx.recyclerview.widget.RecyclerView B;
    public final android.view.View C;
    public final android.view.View D;
    public final android.widget.TextView E;

    /**
     * B and E get findViewById's result cast to RecyclerView and TextView. A view of another class
     * under those ids throws ClassCastException, and a missing id leaves the field null.
     */
    protected c8(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.recycler_choose_address);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.button_add_new_address);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.image_close_address);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.text_choose_address_title);
    }

    public static c8 T(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned binding's root is not in any view
        // group.
        return T(inflater, null, false);
    }

    public static c8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottom_sheet_dialog_fragment_choose_address, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the sheet's root is its last
        // child; a parent holding 2 views before inflating gives index 2.
        return new com.microsoft.clarity.p5.d8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
