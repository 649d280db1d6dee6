/*
 * Stores the thank-you page's texts and toolbar, which a subclass passes to the only constructor.
 * T inflates the layout, detached in its one-argument form, and U wraps a root that is already
 * inflated; both build a t with the default component.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

/** Binding of layout/activity_club_vellvette_thank_you.xml: the membership thank-you page. */
public abstract class s extends l {
    public final TextView E;
    public final TextView F;
    public final TextView G;
    public final TextView H;
    public final TextView J;
    public final Toolbar K;

    protected s(Object bindingComponent, View root, TextView E, TextView F, TextView G, TextView H, TextView J, Toolbar K) {
        super(bindingComponent, root, 0);
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.J = J;
        this.K = K;
    }

    public static s T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static s T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_club_vellvette_thank_you, parent, attachToParent);
        // When attaching, inflate returns parent, so the page root is parent's last child, and
        // parent must then be non-null.
        return new t(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    /**
     * U does no inflating: root is handed to t as is, so it must already be the page's inflated
     * layout.
     */
    public static s U(View root) {
        return new t(DataBindingUtil.getDefaultComponent(), root);
    }
}
