/*
 * Holds the views of the collection page as final public fields, so screen code can reach them
 * without its own lookups. The class finds no views itself. A subclass such as x looks each one up
 * and hands it to the protected constructor, which stores it unchanged. Because each reference is
 * final and set once, a layout change means changing both the subclass lookup and the parameter
 * here. A view absent from the inflated layout arrives as null and stays null.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/activity_collection_new_v3.xml (the collection page): w0 toolbar, H title,
 * J bag (s0 its count), L free-gift icon, G loot banner, z0 banners, m0 sub-categories, v0 header,
 * p0 sticky text, q0 description, n0 placeholder, V empty text, l0 the products, Z progress,
 * T bulk-buy bar (Y select all, C add selected), K bottom bar (X filter: R dot, r0 text, t0 label;
 * F sort: u0 label), W minute-loot clock, S the progress of the free-event and membership requests.
 */
public abstract class w extends l {
    public final TextView C;
    public final View F;
    public final FrameLayout G;
    public final TextView H;
    public final View J;
    public final View K;
    public final ImageView L;
    public final ImageView R;
    public final RelativeLayout S;
    public final View T;
    public final TextView V;
    /**
     * W is typed cg, but x passes a dg built over the included clock view, so whatever is handed
     * in here must be assignable to cg.
     */
    public final cg W;
    public final View X;
    public final TextView Y;
    public final View Z;
    public final RecyclerView l0;
    public final RecyclerView m0;
    public final ShimmerFrameLayout n0;
    public final TextView p0;
    public final WebView q0;
    public final TextView r0;
    public final TextView s0;
    public final TextView t0;
    public final TextView u0;
    public final TextView v0;
    public final Toolbar w0;
    public final ViewPager z0;

    /**
     * Parameters run in the same order as the fields, and callers pass them by position, so two
     * swapped views of the same type still compile and bind the wrong view.
     */
    protected w(Object bindingComponent, View root, TextView C, View F, FrameLayout G, TextView H, View J, View K, ImageView L, ImageView R, RelativeLayout S, View T, TextView V, cg W, View X, TextView Y, View Z, RecyclerView l0, RecyclerView m0, ShimmerFrameLayout n0, TextView p0, WebView q0, TextView r0, TextView s0, TextView t0, TextView u0, TextView v0, Toolbar w0, ViewPager z0) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.F = F;
        this.G = G;
        this.H = H;
        this.J = J;
        this.K = K;
        this.L = L;
        this.R = R;
        this.S = S;
        this.T = T;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
        this.s0 = s0;
        this.t0 = t0;
        this.u0 = u0;
        this.v0 = v0;
        this.w0 = w0;
        this.z0 = z0;
    }
}
