/*
 * Builds the nudge sheet's fields at construction, including a nested binding for the benefits
 * block. T inflates the layout and constructs d9 over its root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottomsheet_cv_nudge_cart.xml: the membership nudge of the bag. */
public abstract class c9 extends androidx.databinding.l {
    public final com.microsoft.clarity.p5.gg B;
    public final android.widget.Button C;
    public final android.widget.TextView D;
    public final android.widget.TextView E;
    public final android.widget.TextView F;

    protected c9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The nested hg is built over the view with id layout_cv_nudge_benefits, not over the
        // sheet's root, and shares this binding's component. Views reached through B therefore
        // come from that block alone.
        this.B = new com.microsoft.clarity.p5.hg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_nudge_benefits));
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.button_cv_nudge_cta);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_nudge_message);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_nudge_offer);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_nudge_title);
    }

    public static c9 T(LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return T(inflater, null, false);
    }

    public static c9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottomsheet_cv_nudge_cart, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the sheet is read back as the
        // parent's last child. For example, a parent holding 1 view before inflating holds it at
        // index 1. parent must be non-null then.
        return new com.microsoft.clarity.p5.d9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
