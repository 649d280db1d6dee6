/*
 * Binds the collection sort sheet's cancel, clear and list views and supplies the static factory
 * T. T inflates the layout and wraps it in gd, which finds those views by id and passes them here.
 * The fields are set once in the constructor and never change.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sugarcosmetics.R;

/** Binding of layout/dialog_collection_sort_layout.xml (the sort sheet): B cancel, C clear, D the sort list. */
public abstract class fd extends l {
    public final TextView B;
    public final TextView C;
    public final RecyclerView D;

    protected fd(Object bindingComponent, View root, TextView B, TextView C, RecyclerView D) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
    }

    /**
     * With attachToParent true, inflate returns parent rather than the new view, so the new view
     * is taken as parent's last child. For example, a parent holding 3 children before the call
     * holds 4 after it, and index 3 is the sheet. parent must be non-null in that case.
     */
    public static fd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_collection_sort_layout, parent, attachToParent);
        return new gd(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
