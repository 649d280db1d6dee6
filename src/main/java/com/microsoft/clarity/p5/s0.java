/*
 * Holds the payment-status screen's views in final fields, filled by the one constructor from
 * arguments a subclass passes in; no view lookup is done here. T inflates the status layout and U
 * wraps an existing root, and both return a t0 built with the default component. The 24 view
 * parameters match by position and many are TextViews, so out-of-order arguments still compile and
 * bind the wrong views.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

/** Binding of layout/activity_juspay_status.xml: the payment status screen (status card, COD-to-prepaid offer). */
public abstract class s0 extends l {
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final TextView G;
    public final TextView H;
    public final LinearLayout I;
    public final TextView J;
    public final TextView K;
    public final ProgressBar L;
    public final TextView M;
    public final LinearLayout N;
    public final LinearLayout O;
    public final TextView P;
    public final ImageView Q;
    public final LinearLayout R;
    public final TextView S;
    public final ImageView T;
    public final View U;
    public final TextView V;
    public final View W;
    public final TextView X;
    public final ProgressBar Y;
    public final TextView Z;

    /**
     * Fields take parameters in order. For example, the 7th view parameter, a LinearLayout, goes
     * to I, and the 10th, a ProgressBar, goes to L, so a caller must match positions, not names.
     */
    protected s0(Object bindingComponent, View root, TextView C, TextView D, TextView E, TextView F, TextView G, TextView H, LinearLayout I, TextView J, TextView K, ProgressBar L, TextView M, LinearLayout N, LinearLayout O, TextView P, ImageView Q, LinearLayout R, TextView S, ImageView T, View U, TextView V, View W, TextView X, ProgressBar Y, TextView Z) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }

    public static s0 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static s0 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_juspay_status, parent, attachToParent);
        // With attachToParent true, inflate returns parent and the status root is taken as its
        // last child, so parent can't be null.
        return new t0(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static s0 U(View root) {
        return new t0(DataBindingUtil.getDefaultComponent(), root);
    }
}
