/*
 * Holds typed references to the offers screen's views and inflates that layout. T inflates it and
 * hands the root to the ie subclass. That subclass finds each view by id and passes them up to the
 * protected constructor in a fixed order, and the final fields are set once there. In this file
 * the imported name l means the data binding base class, because a single-type import shadows the
 * package's own class l.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sugarcosmetics.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/fragment_new_offers.xml: error view B, the customer's offers (header C, section
 * D, list M), the offers for everyone (section E, list N), toolbar F, loot clock G, content H, loaders
 * J and L, loot banners K, shimmer O, pull-to-refresh P.
 */
public abstract class he extends l {
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final nf F;
    public final cg G;
    public final View H;
    public final ProgressBar J;
    public final LinearLayout K;
    public final ProgressBar L;
    public final RecyclerView M;
    public final RecyclerView N;
    public final ShimmerFrameLayout O;
    public final SwipeRefreshLayout P;

    protected he(Object bindingComponent, View root, View B, View C, View D, View E, nf F, cg G, View H,
                 ProgressBar J, LinearLayout K, ProgressBar L, RecyclerView M, RecyclerView N,
                 ShimmerFrameLayout O, SwipeRefreshLayout P) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
    }

    public static he T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_offers, parent, attachToParent);
        // When attaching, inflate returns parent rather than the new layout, so the layout's root
        // is taken as the parent's last child, the one just added. This path needs a non-null
        // parent. Otherwise root is the inflated view itself.
        return new ie(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
