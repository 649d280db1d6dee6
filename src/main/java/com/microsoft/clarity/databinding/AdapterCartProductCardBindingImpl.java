/*
 * Adds nothing of its own and forwards the binding component and card root to
 * AdapterCartProductCardBinding, which finds every view.
 */
package com.microsoft.clarity.databinding;

import android.view.View;

/** The binding of layout/adapter_cart_product_card.xml that the app's mapper makes. */
public class AdapterCartProductCardBindingImpl extends com.microsoft.clarity.databinding.AdapterCartProductCardBinding {
    public AdapterCartProductCardBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
