/*
 * Inflates the order-screen layout and wraps its root in r1, whose constructor hands straight to
 * q1's. There each view is looked up by id once and kept in a final field. The one-argument T is
 * the detached form of the three-argument T. The toolbar is the only nested binding, built as an
 * ic over its included view. Nothing here sets the fields again after the constructor.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_order_screen.xml: my orders: the tabs (all, online, in store), the list with its pull to refresh, shimmer and empty view. */
public abstract class q1 extends androidx.databinding.l {
    /**
     * The letters don't follow one order per row. Buttons C/D/E are all, in store, online; labels
     * N/O/P are in store, online, all; underlines Q/R/S are all, in store, online. Match by id
     * when editing.
     */
    public final android.widget.Button C;
    public final android.widget.Button D;
    public final android.widget.Button E;
    public final com.microsoft.clarity.p5.hc F;
    public final android.widget.TextView G;
    public final android.widget.ProgressBar H;
    public final androidx.recyclerview.widget.RecyclerView J;
    public final com.facebook.shimmer.ShimmerFrameLayout K;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout L;
    public final android.widget.TextView N;
    public final android.widget.TextView O;
    public final android.widget.TextView P;
    public final android.view.View Q;
    public final android.view.View R;
    public final android.view.View S;

    protected q1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.button_all);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.button_in_store);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.button_online);
        // The cast throws ClassCastException for a component that isn't a c1.b, while a null
        // component passes the cast.
        this.F = new com.microsoft.clarity.p5.ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.toolbar_orders));
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.textview_no_orders);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.progress_orders);
        this.J = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_orders);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.shimmer_orders);
        this.L = root.findViewById(com.app.sugarcosmetics.R.id.swipe_refresh_orders);
        this.N = root.findViewById(com.app.sugarcosmetics.R.id.text_tab_in_store);
        this.O = root.findViewById(com.app.sugarcosmetics.R.id.text_tab_online);
        this.P = root.findViewById(com.app.sugarcosmetics.R.id.text_tab_all);
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.underline_tab_all);
        this.R = root.findViewById(com.app.sugarcosmetics.R.id.underline_tab_in_store);
        this.S = root.findViewById(com.app.sugarcosmetics.R.id.underline_tab_online);
    }

    public static q1 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_order_screen, parent, attachToParent);
        // When attaching, inflate returns parent, so the new layout is taken as parent's last
        // child. For example, with 2 children before, getChildCount() is 3 and getChildAt(2) is
        // the new root. attachToParent true needs a non-null parent.
        return new com.microsoft.clarity.p5.r1(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static q1 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
