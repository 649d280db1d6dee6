/*
 * Gives the vto shades screen typed access to its views. All of them except B arrive from a
 * subclass in parameter order, and B is found by the constructor itself under root. T inflates the
 * layout and wraps it in m3, and the one-argument form inflates with no parent.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_vto_shades_makeup_ar.xml: its views by the names the app uses. */
public abstract class l3 extends l {
    public final hc C;
    /** The app bar around the toolbar. */
    public final com.google.android.material.appbar.AppBarLayout B;
    public final View G;
    public final View I;
    public final View J;
    public final TextView K;
    public final TextView L;
    public final TextView N;
    public final TextView P;
    public final TextView Q;
    public final TextView R;
    public final TextView S;
    public final View U;
    public final TextView V;
    public final View W;
    public final View Y;
    public final RecyclerView l0;
    public final View n0;
    public final TextView o0;

    /**
     * Many parameters share a type, nine TextViews and seven plain Views, so callers must keep the
     * order exactly; a swap compiles and binds the wrong view.
     */
    protected l3(Object bindingComponent, View root, hc C, View G, View I, View J, TextView K, TextView L,
            TextView N, TextView P, TextView Q, TextView R, TextView S, View U, TextView V, View W, View Y,
            RecyclerView l0, View n0, TextView o0) {
        super(bindingComponent, root, 0);
        // B is looked up here rather than passed in. If the layout has no appbar_layout, B stays
        // null, and a view of another type throws ClassCastException.
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.appbar_layout);
        this.C = C;
        this.G = G;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.N = N;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.U = U;
        this.V = V;
        this.W = W;
        this.Y = Y;
        this.l0 = l0;
        this.n0 = n0;
        this.o0 = o0;
    }

    public static l3 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static l3 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new m3(DataBindingUtil.getDefaultComponent(), inflater.inflate(com.app.sugarcosmetics.R.layout.activity_vto_shades_makeup_ar, parent, attachToParent));
    }
}
