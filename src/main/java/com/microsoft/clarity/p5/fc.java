package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.l;

/** Binding of layout/content_single_product.xml (the product page's details: FAQs). */
public abstract class fc extends l {
    public final LinearLayout C0;

    protected fc(Object bindingComponent, View root, LinearLayout C0) {
        super(bindingComponent, root, 0);
        this.C0 = C0;
    }
}
