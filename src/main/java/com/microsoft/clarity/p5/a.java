/*
 * Holds the views of the address-list layout as a subclass finds them in the inflated root and
 * passes them in. The fields are final, so each keeps the view it was given for the life of the
 * binding.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_add_address.xml: the customer's address list and its add button. */
public abstract class a extends l {
    public final hc C;
    public final TextView D;
    public final RecyclerView E;
    public final TextView F;
    public final View G;
    public final ProgressBar I;

    protected a(Object bindingComponent, View root, hc C, TextView D, RecyclerView E, TextView F, View G, ProgressBar I) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.I = I;
    }
}
