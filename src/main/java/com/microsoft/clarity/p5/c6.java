/*
 * Builds one order card's view fields at construction. The root itself becomes the card's
 * LinearLayout, and the rest are found by id under it. T inflates the layout and hands the root to
 * a new d6.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/adapter_order_screen_v3_new.xml: one order card of my orders. */
public abstract class c6 extends androidx.databinding.l {
    public final android.widget.LinearLayout B;
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.widget.TextView E;
    public final android.widget.LinearLayout F;
    public final android.widget.TextView G;
    public final android.widget.Button H;
    public final android.widget.Button I;

    protected c6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root view to be a LinearLayout, or construction throws
        // ClassCastException. When T attaches to a parent, this root is the parent's last child,
        // not the parent.
        this.B = (android.widget.LinearLayout) root;
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_order_card_number);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_order_card_date);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.text_order_card_status);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.main_for_line_items);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.text_order_card_total);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.button_view_details);
        this.I = root.findViewById(com.app.sugarcosmetics.R.id.button_track_order);
    }

    public static c6 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.adapter_order_screen_v3_new, parent, attachToParent);
        // Inflating with attachToParent true returns the parent, so the card is read back at index
        // childCount - 1. For example, a row holding 3 views before inflating holds the card at
        // index 3. parent must be non-null in that case.
        return new com.microsoft.clarity.p5.d6(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

}
