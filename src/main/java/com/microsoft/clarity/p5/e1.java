/*
 * Keeps the offers screen's toolbar binding, sections, lists, loader, shimmer and refresh layout
 * in final fields filled from constructor arguments. f1 looks these views up and passes them in.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/activity_new_offers.xml: toolbar C, error view D, the customer's offers
 * (section E, list K), empty view F, the offers for everyone (section G, list L), content H,
 * loader J, shimmer M, pull-to-refresh N.
 */
public abstract class e1 extends l {
    public final hc C;
    public final View D;
    public final View E;
    public final View F;
    public final View G;
    public final View H;
    public final ProgressBar J;
    public final RecyclerView K;
    public final RecyclerView L;
    public final ShimmerFrameLayout M;
    public final SwipeRefreshLayout N;

    /**
     * D through H are all plain View, so swapping two of them in a caller still compiles and
     * silently attaches the wrong section. Keep this order in step with f1.
     */
    protected e1(Object bindingComponent, View root, hc C, View D, View E, View F, View G, View H,
                 ProgressBar J, RecyclerView K, RecyclerView L, ShimmerFrameLayout M, SwipeRefreshLayout N) {
        super(bindingComponent, root, 0);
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
    }
}
