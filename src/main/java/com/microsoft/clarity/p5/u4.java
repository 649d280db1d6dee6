/*
 * Passes the binding component and root to its superclass; no child view is looked up or stored.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_customer_review_and_rating_product_page.xml as the app's mapper makes it; no screen in the build reads its views. */
public class u4 extends androidx.databinding.l {
    public u4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
