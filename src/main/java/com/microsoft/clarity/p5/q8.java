package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

/**
 * Binding of layout/bottom_sheet_dialog_gift_card.xml (the gift-card value picker): B add to bag,
 * C pre-order button, D/E pre-order labels, G notify me, H wishlist, I the recipient fields,
 * J thumbnails, K image pager, M its dots, N/L member price, P regular price, S the scroll view,
 * T the notify-me progress, U the values, V their count, X/Y variant and product titles, Z/o0/n0 compare price, price, save,
 * l0/m0 member price and save, q0 heading, p0 close, s0 the area above the sheet.
 */
public abstract class q8 extends l {
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView G;
    public final ImageView H;
    public final kb I;
    public final RecyclerView J;
    public final ViewPager K;
    /**
     * Per r8, L holds text_view_member_badge; the price rows themselves are N
     * (layout_member_price) and P (layout_price).
     */
    public final TextView L;
    public final PageIndicatorView M;
    public final View N;
    public final View P;
    public final NestedScrollView S;
    public final View T;
    public final RecyclerView U;
    public final TextView V;
    public final TextView X;
    public final TextView Y;
    public final TextView Z;
    public final TextView l0;
    public final TextView m0;
    public final TextView n0;
    public final TextView o0;
    public final View p0;
    public final TextView q0;
    public final View s0;

    /**
     * Each view lands in a field by position. For example, the 5th view argument in r8,
     * button_notify_me, goes to G, and the 26th, text_view_heading, goes to q0.
     */
    protected q8(Object bindingComponent, View root, TextView B, TextView C, TextView D, TextView E, TextView G,
            ImageView H, kb I, RecyclerView J, ViewPager K, TextView L, PageIndicatorView M, View N, View P,
            NestedScrollView S, View T, RecyclerView U, TextView V, TextView X, TextView Y, TextView Z, TextView l0,
            TextView m0, TextView n0, TextView o0, View p0, TextView q0, View s0) {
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
        this.P = P;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
        this.s0 = s0;
    }
}
