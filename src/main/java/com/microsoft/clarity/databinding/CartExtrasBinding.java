/*
 * Wraps the bag's extras section and exposes only its root view under a field name.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The extras section of the bag (layout/content_cart_extras.xml). */
public class CartExtrasBinding extends androidx.databinding.l {
    public final android.view.View extrasContainer;

    /**
     * No child is looked up here; the field is just another name for root.
     */
    public CartExtrasBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.extrasContainer = root;
    }
}
