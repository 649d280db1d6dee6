/*
 * Gives the all-reviews screen typed access to its views: the toolbar binding, the rating summary,
 * the bars and counts for each star level, and the review list. The T methods inflate the layout
 * and wrap it in the j subclass. That subclass finds every view by id and passes them, in
 * parameter order, to the protected constructor. The fields are final and set once there; the
 * constructor neither checks nor reorders them, so a null reference stays null.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** Binding of layout/activity_all_review.xml: its views by the names the app uses. */
public abstract class i extends l {
    public final hc C;
    public final View D;
    public final View G;
    public final View H;
    public final ImageView I;
    public final View M;
    public final View N;
    public final View P;
    public final View Q;
    public final View S;
    public final ProgressBar T;
    public final ProgressBar U;
    public final ProgressBar V;
    public final ProgressBar W;
    public final ProgressBar X;
    public final RatingBar l0;
    public final SimpleRatingBar m0;
    public final RatingBar o0;
    public final RecyclerView r0;
    public final View t0;
    public final View u0;
    public final TextView v0;
    public final TextView w0;
    public final TextView y0;
    public final TextView z0;
    public final TextView A0;
    public final TextView B0;
    public final TextView C0;
    public final TextView G0;

    /**
     * Arguments bind purely by position. Several share a type, such as the five ProgressBars T to
     * X and the text views y0 to C0, so swapping two in the caller compiles and quietly binds the
     * wrong views.
     */
    protected i(Object bindingComponent, View root, hc C, View D, View G, View H, ImageView I, View M, View N, View P, View Q, View S, ProgressBar T, ProgressBar U, ProgressBar V, ProgressBar W, ProgressBar X, RatingBar l0, SimpleRatingBar m0, RatingBar o0, RecyclerView r0, View t0, View u0, TextView v0, TextView w0, TextView y0, TextView z0, TextView A0, TextView B0, TextView C0, TextView G0) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.D = D;
        this.G = G;
        this.H = H;
        this.I = I;
        this.M = M;
        this.N = N;
        this.P = P;
        this.Q = Q;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.l0 = l0;
        this.m0 = m0;
        this.o0 = o0;
        this.r0 = r0;
        this.t0 = t0;
        this.u0 = u0;
        this.v0 = v0;
        this.w0 = w0;
        this.y0 = y0;
        this.z0 = z0;
        this.A0 = A0;
        this.B0 = B0;
        this.C0 = C0;
        this.G0 = G0;
    }

    public static i T(LayoutInflater inflater) {
        // With no parent, inflate cannot apply the root's layout_ attributes, so the caller has to
        // size the returned root.
        return T(inflater, null, false);
    }

    public static i T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Whatever inflate returns becomes the root; that is the layout's own top view only when
        // attachToParent is false.
        return new j(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_all_review, parent, attachToParent));
    }
}
