/*
 * Only forwards the component and root to its base; it finds no views, so callers get nothing but
 * the root from it.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_customer_review_for_single_image_v2.xml as the app's mapper makes it; no screen in the build reads its views. */
public class w4 extends androidx.databinding.l {
    public w4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
