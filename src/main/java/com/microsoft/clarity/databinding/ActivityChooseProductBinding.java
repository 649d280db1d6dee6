/*
 * Looks up the toolbar binding, the kit's option list and the add-to-bag button from the inflated
 * root, and inflate returns the concrete p5.p around that root.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_choose_product.xml: the kit's option list, its toolbar and the add-to-bag button. */
public abstract class ActivityChooseProductBinding extends l {
    public final LayoutToolbarBinding layoutToolbar;
    public final RecyclerView recyclerView;
    public final Button buttonAddToCart;

    protected ActivityChooseProductBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutToolbar = new LayoutToolbarBinding(root);
        // Searched from the root, so a view with the same id inside the toolbar would be found
        // first if it comes earlier in the tree.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.buttonAddToCart = root.findViewById(R.id.button_add_to_cart);
    }

    /**
     * Inflated with no parent; the caller attaches the root.
     */
    public static ActivityChooseProductBinding inflate(LayoutInflater inflater) {
        return new com.microsoft.clarity.p5.p(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.activity_choose_product, null, false));
    }
}
