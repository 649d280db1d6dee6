/*
 * Wraps an inflated root in a binding that keeps no view fields; the constructor only forwards the
 * component and root to its base.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_other_customers_review_images_product_page.xml as the app's mapper makes it; no screen in the build reads its views. */
public class h6 extends androidx.databinding.l {
    public h6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
