/*
 * Hands the component and root unchanged to ActivityChooseProductBinding, and adds no fields or
 * methods.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_choose_product.xml that the app's mapper makes. */
public class p extends com.microsoft.clarity.databinding.ActivityChooseProductBinding {
    public p(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
