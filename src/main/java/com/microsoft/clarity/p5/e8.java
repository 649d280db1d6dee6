/*
 * Stores the gift sheet's views as a subclass hands them in. The T overloads inflate
 * bottom_sheet_dialog_fragment_gwp and return an f8 built over the root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/bottom_sheet_dialog_fragment_gwp.xml: apply button B, gift list C, root D, toolbar F. */
public abstract class e8 extends l {
    public final View B;
    public final RecyclerView C;
    public final View D;
    public final Toolbar F;

    /**
     * No lookups happen here; each field is exactly the view passed in.
     */
    protected e8(Object bindingComponent, View root, View B, RecyclerView C, View D, Toolbar F) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.F = F;
    }

    public static e8 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static e8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_gwp, parent, attachToParent);
        // When attaching, inflate returns the parent, so the sheet's root is taken as the parent's
        // last child.
        return new f8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
