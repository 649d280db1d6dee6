/*
 * Looks up five text views of the shipping address under the root once, in the constructor, and
 * exposes them as final fields. No inflate helper is declared.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.l;

/** Binding of layout/content_address_place_order.xml: the placed order's shipping address. */
public abstract class ca extends l {
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView y;
    public final TextView z;

    /**
     * Each field is findViewById's result cast to TextView. A missing id gives null, and a
     * non-text view under the id throws ClassCastException.
     */
    protected ca(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        C = root.findViewById(com.app.sugarcosmetics.R.id.text_address_lines);
        D = root.findViewById(com.app.sugarcosmetics.R.id.text_address_name);
        E = root.findViewById(com.app.sugarcosmetics.R.id.text_address_contact);
        y = root.findViewById(com.app.sugarcosmetics.R.id.text_address_state);
        z = root.findViewById(com.app.sugarcosmetics.R.id.text_address_delivery_time);
    }
}
