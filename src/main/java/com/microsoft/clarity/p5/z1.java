/*
 * Exposes the referral screen's root layout, toolbar binding and fragment container, all found in
 * the constructor. T inflates the layout and returns an a2.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_referral.xml: refer a friend: its toolbar and the referral fragment. */
public abstract class z1 extends androidx.databinding.l {
    public final android.widget.LinearLayout F;
    public final com.microsoft.clarity.p5.hc C;
    public final android.widget.FrameLayout B;

    protected z1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is cast to LinearLayout, so the layout's top view must be one, or construction
        // throws ClassCastException.
        this.F = (android.widget.LinearLayout) root;
        // bindingComponent is cast to c1.b here, so a component of another type throws. A null
        // component, which getDefaultComponent() returns when none is set, casts without error.
        this.C = new com.microsoft.clarity.p5.ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.toolbar_referral));
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.container_referral);
    }

    public static z1 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_referral, parent, attachToParent);
        return new com.microsoft.clarity.p5.a2(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static z1 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
