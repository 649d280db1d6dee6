/*
 * Gives the free-products bottom sheet typed access to its views and inflates that layout. T
 * inflates it and wraps the result in j9. That subclass finds six views by id and passes them to
 * the protected constructor in order, where the final fields are set once.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/bottomsheet_freeproducts_selection.xml: its views by the names the app uses. */
public abstract class i9 extends l {
    public final View B;
    public final View C;
    public final View D;
    public final ImageView E;
    public final RecyclerView F;
    public final View G;

    protected i9(Object bindingComponent, View root, View B, View C, View D, ImageView E, RecyclerView F, View G) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
    }

    public static i9 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static i9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_freeproducts_selection, parent, attachToParent);
        // Attaching makes inflate return the parent, so the parent's last child, the view just
        // added, is taken as the root.
        return new j9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
