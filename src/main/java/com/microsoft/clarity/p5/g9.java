/*
 * Binds the free-product alert sheet's banner, layout and two call-to-action texts. h9 supplies
 * three of them by id, and the base constructor finds the fourth itself. Both T overloads inflate
 * the layout and wrap it in h9.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/bottomsheet_freeproduct_alerts.xml: its views by the names the app uses. */
public abstract class g9 extends l {
    public final ImageView B;
    public final View C;
    public final TextView D;
    public final TextView E;

    /**
     * D is not a parameter; it is found here from root. B, C and E come from h9 in that order, so
     * E is the view with id text_free_product_cta.
     */
    protected g9(Object bindingComponent, View root, ImageView B, View C, TextView E) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = root.findViewById(R.id.text_free_product_right_cta);
        this.E = E;
    }

    /**
     * Passes a null parent and false, so the attach branch is never taken and the inflated root is
     * used directly.
     */
    public static g9 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * With attachToParent true, inflate returns parent, so the new view is parent's last child.
     * parent must be non-null then.
     */
    public static g9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_freeproduct_alerts, parent, attachToParent);
        return new h9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
