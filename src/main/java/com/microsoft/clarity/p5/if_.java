/*
 * Looks up the six toolbar views by id as soon as it is built and keeps them in final fields; an
 * id missing from the layout leaves its field null.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.sugarcosmetics.R;

/** Binding of layout/layout_custom_searchview.xml: the older search screen's toolbar (back, search field, clear, wishlist, bag with its count). */
public class if_ extends androidx.databinding.l {
    public final ImageView B;
    public final EditText C;
    public final View F;
    public final ImageView G;
    public final ImageView H;
    public final TextView I;

    public if_(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        B = root.findViewById(R.id.image_view_back_button);
        C = root.findViewById(R.id.edit_text_search);
        // F is read as a plain View, so any view type under content_add_to_cart is accepted. The
        // other lookups are cast to their field types and throw ClassCastException on a mismatch.
        F = root.findViewById(R.id.content_add_to_cart);
        G = root.findViewById(R.id.image_view_close);
        H = root.findViewById(R.id.image_view_wishlist);
        I = root.findViewById(R.id.text_view_search_bag_count);
    }
}
