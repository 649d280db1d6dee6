/*
 * Looks up its three views by id in the constructor; T inflates the layout and wraps it in b1.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_minute_loot_order_status.xml: the loader while the loot order is checked, the time's-up art and the banner's progress view. */
public abstract class a1 extends androidx.databinding.l {
    public final android.widget.ImageView C;
    public final android.widget.ProgressBar D;
    public final android.widget.ImageView E;

    protected a1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.image_loot_order_loader);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.progress_bar);
        // findViewById returns null for an id the layout lacks, and that null stays in the field.
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.image_loot_times_up);
    }

    public static a1 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_minute_loot_order_status, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the new root is taken as the
        // parent's last child. That path needs a non-null parent.
        return new com.microsoft.clarity.p5.b1(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static a1 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }
}
