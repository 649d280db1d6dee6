package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.l;

/** Binding of layout/view_clock.xml (the minute-loot clock): B seconds left, C the clock, D its icon, E its progress. */
public abstract class cg extends l {
    public final TextView B;
    public final View C;
    public final ImageView D;
    public final ProgressBar E;

    protected cg(Object bindingComponent, View root, TextView B, View C, ImageView D, ProgressBar E) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }
}
