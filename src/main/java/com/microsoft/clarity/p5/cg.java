/*
 * Finds the clock's seconds text, container, image and progress bar at construction. T inflates
 * view_clock and constructs dg over the root. b3 also builds dg directly for its included clock.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/view_clock.xml: the minute-loot clock. */
public abstract class cg extends androidx.databinding.l {
    public final android.widget.TextView B;
    public final android.view.View C;
    public final android.widget.ImageView D;
    public final android.widget.ProgressBar E;

    /**
     * Each field is findViewById's result cast to its declared type. A missing id leaves null, and
     * a view of another class throws ClassCastException here.
     */
    protected cg(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.text_clock_seconds);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.layout_clock);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.image_clock);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.progress_clock);
    }

    public static cg T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static cg T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.view_clock, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the clock is read back as the
        // parent's last child. parent must be non-null then.
        return new com.microsoft.clarity.p5.dg(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
