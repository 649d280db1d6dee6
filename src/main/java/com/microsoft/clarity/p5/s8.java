/*
 * Stores the kit picker's views, which a subclass passes in one by one, and T builds that
 * subclass, t8, from a freshly inflated sheet. The sheet is always inflated without a parent, so
 * there is no attach case to handle. The 25 view parameters match by position and many share a
 * type, so out-of-order arguments compile yet bind the wrong views.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.rd.PageIndicatorView;

/**
 * Binding of layout/bottom_sheet_dialog_product_with_selection.xml (the kit picker): C add to bag,
 * B the prepaid add, D/E pre-order labels, G notify me, H wishlist, J thumbnails, K image pager,
 * M its dots, L/N/O price rows, I member badge, Q the scroll view, R the kit's options, T/U variant
 * and product titles, V/l0/Y compare price, price, save, W/X member price and save, m0 close,
 * n0 heading, p0 the area above the sheet.
 */
public abstract class s8 extends l {
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView G;
    public final ImageView H;
    public final TextView I;
    public final RecyclerView J;
    public final ViewPager K;
    public final View L;
    public final PageIndicatorView M;
    public final View N;
    public final View O;
    public final NestedScrollView Q;
    public final RecyclerView R;
    public final TextView T;
    public final TextView U;
    public final TextView V;
    public final TextView W;
    public final TextView X;
    public final TextView Y;
    public final TextView l0;
    public final View m0;
    public final TextView n0;
    public final View p0;

    /**
     * Fields take parameters in order. For example, the 14th view parameter, a NestedScrollView,
     * goes to Q, and the 15th, a RecyclerView, goes to R.
     */
    protected s8(Object bindingComponent, View root, TextView B, TextView C, TextView D, TextView E, TextView G, ImageView H, TextView I, RecyclerView J, ViewPager K, View L, PageIndicatorView M, View N, View O, NestedScrollView Q, RecyclerView R, TextView T, TextView U, TextView V, TextView W, TextView X, TextView Y, TextView l0, View m0, TextView n0, View p0) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.Q = Q;
        this.R = R;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.p0 = p0;
    }

    public static s8 T(LayoutInflater inflater) {
        // With a null parent and no attaching, inflate returns the sheet's own root, which t8
        // receives directly.
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottom_sheet_dialog_product_with_selection, null, false);
        return new t8(DataBindingUtil.getDefaultComponent(), root);
    }
}
