/*
 * Holds three text views of the rewards summary, found once at construction. cc is the concrete
 * class that supplies the constructor call.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/content_rewards.xml: the rewards summary: the amount earned, help, and the payout UPI id. */
public abstract class bc extends androidx.databinding.l {
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.widget.TextView F;

    /**
     * Each field is findViewById's result for its id. A layout without that id leaves the field
     * null, and a view of another class fails the TextView assignment with ClassCastException.
     */
    protected bc(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_view_total_amount);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_view_need_help);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.textview_customer_deatil_two);
    }

}
