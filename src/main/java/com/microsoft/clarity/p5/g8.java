/*
 * Binds the help sheet's one list, which h8 finds by id and passes in. The static T inflates the
 * layout and wraps it in h8.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/bottom_sheet_dialog_fragment_help.xml: the list of ways to reach customer care. */
public abstract class g8 extends l {
    public final RecyclerView B;

    protected g8(Object bindingComponent, View root, RecyclerView B) {
        super(bindingComponent, root, 0);
        this.B = B;
    }

    /**
     * If attachToParent is true, inflate returns parent, so the sheet is read back as parent's
     * last child. A null parent is then not allowed.
     */
    public static g8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottom_sheet_dialog_fragment_help, parent, attachToParent);
        return new h8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
