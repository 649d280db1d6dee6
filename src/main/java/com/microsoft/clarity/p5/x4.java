/*
 * Holds four views of the free-product row, supplied by y4. The row is inflated through T, which
 * then wraps it in that subclass.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/adapter_freeproducts_product.xml: its views by the names the app uses. */
public abstract class x4 extends l {
    public final View B;
    public final ImageView C;
    public final TextView D;
    public final Button E;

    protected x4(Object bindingComponent, View root, View B, ImageView C, TextView D, Button E) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }

    /**
     * Inflates with no parent, so the new row itself becomes the binding's root.
     */
    public static x4 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static x4 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_freeproducts_product, parent, attachToParent);
        // When attached, inflate returns parent, so the new row is taken as parent's last child.
        // For example, with three children before, the row sits at index 3. Parent must then be
        // non-null.
        return new y4(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
