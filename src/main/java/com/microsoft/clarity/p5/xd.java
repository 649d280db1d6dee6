/*
 * Holds the views of the v3 categories fragment, which yd looks up and passes in; two of them are
 * bindings of included layouts. T inflates the layout and returns a yd.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/fragment_categories_fragment_v3.xml: loot banners B, category list D, toolbar F, loot clock G, loader H. */
public abstract class xd extends l {
    public final LinearLayout B;
    public final RecyclerView D;
    public final nf F;
    public final cg G;
    public final ProgressBar H;

    protected xd(Object bindingComponent, View root, LinearLayout B, RecyclerView D, nf F, cg G, ProgressBar H) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.D = D;
        this.F = F;
        this.G = G;
        this.H = H;
    }

    /**
     * Inflates with no parent, so the new layout's own root becomes the binding's root.
     */
    public static xd T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static xd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_categories_fragment_v3, parent, attachToParent);
        // When attachToParent is true, inflate hands back parent, so the layout just added is read
        // as parent's last child, at index getChildCount() - 1. Parent must be non-null in that
        // case.
        return new yd(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
