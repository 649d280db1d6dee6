package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/content_invoice_place_order.xml that the app's mapper makes. */
public class pb extends ob {
    /**
     * Relies entirely on ob's constructor for its lookups and adds nothing of its own.
     */
    public pb(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
