/*
 * Inflates the loot-banner layout and returns an r5, which finds the card, the image and the
 * included timer by id and passes them here to store. r5 builds E as an ng over
 * include_loot_timer.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/adapter_loot_status_after_registration.xml (a loot banner): B its card, C its image, E its countdown. */
public abstract class q5 extends l {
    public final CardView B;
    public final ImageView C;
    public final mg E;

    protected q5(Object bindingComponent, View root, CardView B, ImageView C, mg E) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.E = E;
    }

    public static q5 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_loot_status_after_registration, parent, attachToParent);
        // With attachToParent true, inflate returns parent and the new layout is its last child,
        // so parent must then be non-null.
        return new r5(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
