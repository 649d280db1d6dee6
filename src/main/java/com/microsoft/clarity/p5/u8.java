/*
 * Keeps the twenty-four views of the shade picker sheet as final fields; T inflates the layout and
 * builds the concrete v8, which finds each view by id and hands it to the protected constructor,
 * whose parameter order decides the field each view lands in.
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
 * Binding of layout/bottom_sheet_dialog_swatches_shades_new.xml (the shade picker): B add to bag /
 * notify me, C pre-order label, F wishlist, G thumbnails, H image pager, J its dots, K/I member
 * price, L regular price, O the scroll view, P the shades, Q the shade's images, R the shade count,
 * T/U variant and product titles, V/Z/Y compare price, price, save, W/X member price and save,
 * l0 close, m0 heading, n0 header, o0 the area above the sheet.
 */
public abstract class u8 extends l {
    public final TextView B;
    public final TextView C;
    public final ImageView F;
    public final RecyclerView G;
    public final ViewPager H;
    public final TextView I;
    public final PageIndicatorView J;
    public final View K;
    public final View L;
    public final NestedScrollView O;
    public final RecyclerView P;
    public final RecyclerView Q;
    /**
     * A field named R wins over the type R by simple name in this class and its subclasses, so the
     * layout and id constants must be written fully qualified.
     */
    public final TextView R;
    /**
     * T names both this field and the static factory; Java keeps fields and methods apart, so both
     * resolve.
     */
    public final TextView T;
    public final TextView U;
    public final TextView V;
    public final TextView W;
    public final TextView X;
    public final TextView Y;
    public final TextView Z;
    public final ImageView l0;
    public final TextView m0;
    public final View n0;
    public final View o0;

    /**
     * Values are stored without null checks; for example v8's fifth lookup, view_pager_shades,
     * becomes H, and its last, top_view, becomes o0.
     */
    protected u8(Object bindingComponent, View root, TextView B, TextView C, ImageView F, RecyclerView G, ViewPager H, TextView I, PageIndicatorView J, View K, View L, NestedScrollView O, RecyclerView P, RecyclerView Q, TextView R, TextView T, TextView U, TextView V, TextView W, TextView X, TextView Y, TextView Z, ImageView l0, TextView m0, View n0, View o0) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
    }

    public static u8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottom_sheet_dialog_swatches_shades_new, parent, attachToParent);
        // With attachToParent true, inflate returns parent, so the sheet is taken as parent's last
        // child; that path needs a non-null parent, or getChildAt throws.
        return new v8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
