/*
 * Binds the refer-and-earn screen's toolbar, tabs and pages, all resolved once in the constructor
 * from the root. The toolbar field is a nested binding built over the included toolbar view.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_new_rewards.xml: refer and earn: its toolbar, tabs and pages. */
public abstract class g1 extends androidx.databinding.l {
    public final com.microsoft.clarity.p5.hc C;
    public final com.google.android.material.tabs.TabLayout E;
    public final androidx.viewpager.widget.ViewPager F;

    protected g1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindingComponent is cast to c1.b, so a component of any other type throws
        // ClassCastException here. h1 passes its Object argument through without checking it.
        this.C = new com.microsoft.clarity.p5.ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.toolbar_new_rewards));
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.tabs_new_rewards);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.viewpager_new_rewards);
    }

}
