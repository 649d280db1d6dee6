/*
 * Finds the bag's address card views in a root passed to its public constructor and keeps each one
 * under a short name and a descriptive alias.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The address card of the bag (layout/content_cart_address.xml). */
public class CartAddressBinding extends androidx.databinding.l {
    public final android.view.View D;
    public final android.widget.TextView E;
    public final android.widget.TextView F;
    public final android.widget.TextView H;
    public final android.view.View addressCard;
    public final android.widget.TextView addressLine;
    public final android.widget.TextView addressName;

    public CartAddressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // D is the root itself, not a child. addressCard, addressLine and addressName below point
        // at the same objects as D, F and H, while the change button can be reached only as E.
        this.D = root;
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.button_change);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.text_address_line);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.text_address_name);
        this.addressCard = D;
        this.addressLine = F;
        this.addressName = H;
    }
}
