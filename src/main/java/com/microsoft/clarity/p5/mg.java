/*
 * Holds the four countdown text views that a subclass such as ng finds and passes in. The fields
 * are final, so each binding keeps the same views for its whole life.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.l;

/** Binding of layout/view_timertext.xml (a loot countdown): B days, D hours, F minutes, H seconds. */
public abstract class mg extends l {
    public final TextView B;
    public final TextView D;
    public final TextView F;
    public final TextView H;

    protected mg(Object bindingComponent, View root, TextView B, TextView D, TextView F, TextView H) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.D = D;
        this.F = F;
        this.H = H;
    }
}
