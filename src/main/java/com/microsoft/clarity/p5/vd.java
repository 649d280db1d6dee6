/*
 * Keeps the categories layout's container, progress views, list and pull-to-refresh; T inflates
 * the layout and builds the concrete wd over the inflated root, which passes the views to the
 * protected constructor in the order B, C, D, E, F.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of layout/fragment_categories.xml: the list (D) in its container (B), the progress bars (C, E) and pull-to-refresh (F). */
public abstract class vd extends l {
    public final ViewGroup B;
    public final ProgressBar C;
    public final RecyclerView D;
    public final View E;
    public final SwipeRefreshLayout F;

    protected vd(Object bindingComponent, View root, ViewGroup B, ProgressBar C, RecyclerView D, View E, SwipeRefreshLayout F) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }

    public static vd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.fragment_categories, parent, attachToParent);
        // When attached, inflate returns parent, so the layout's root is taken as parent's last
        // child; attaching needs a non-null parent.
        return new wd(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
