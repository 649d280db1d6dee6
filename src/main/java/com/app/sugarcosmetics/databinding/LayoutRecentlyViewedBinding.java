/*
 * Looks up its two views once, in the constructor, and keeps them in final fields. findViewById
 * returns null when the root holds no view with that id, so either field can be null despite being
 * final.
 */
package com.app.sugarcosmetics.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;

/** Binding of layout/layout_recently_viewed.xml (the product page's recently viewed card and its list). */
public class LayoutRecentlyViewedBinding extends l {
    public final View mcvRecentlyViewedProduct;
    public final LinearLayout layoutRecentlyViewedItems;

    public LayoutRecentlyViewedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mcvRecentlyViewedProduct = root.findViewById(R.id.mcv_recently_viewed_product);
        this.layoutRecentlyViewedItems = root.findViewById(R.id.layout_recently_viewed_items);
    }
}
