package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.l;

/** Binding of layout/content_single_product.xml (the product page's details: FAQs, write a review). */
public abstract class fc extends l {
    public final LinearLayout C0;
    public final android.widget.TextView buttonWriteReview;

    protected fc(Object bindingComponent, View root, LinearLayout C0, android.widget.TextView buttonWriteReview) {
        super(bindingComponent, root, 0);
        this.C0 = C0;
        this.buttonWriteReview = buttonWriteReview;
    }
}
