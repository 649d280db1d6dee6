/*
 * Looks up the search toolbar's six views by id when built and keeps them in final fields. It then
 * exposes the search field and the bag count a second time under longer names.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.sugarcosmetics.R;

/** Binding of layout/layout_custom_update_searchview.xml: the search screen's toolbar (back, search field, clear, wishlist, bag with its count). */
public class kf extends androidx.databinding.l {
    public final ImageView B;
    public final EditText C;
    public final View F;
    public final ImageView G;
    public final ImageView H;
    public final TextView J;
    /** The same views under the names the screen's helpers read. */
    public final EditText searchEditText;
    public final TextView textBagQuantity;

    public kf(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        B = root.findViewById(R.id.image_view_update_back_button);
        C = root.findViewById(R.id.search_Text);
        F = root.findViewById(R.id.content_add_to_cart_search_screen);
        G = root.findViewById(R.id.image_view_update_close);
        H = root.findViewById(R.id.image_view_wishlist);
        J = root.findViewById(R.id.text_search_bag_count);
        // The aliases hold the very same objects as C and J and must be assigned after them,
        // because Java rejects reading a blank final field before it is set.
        searchEditText = C;
        textBagQuantity = J;
    }
}
