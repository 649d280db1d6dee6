package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.l;

/** Binding of layout/content_single_product.xml (the product page's details: FAQs, write a review). */
public abstract class fc extends l {
    public final LinearLayout C0;
    public final android.widget.TextView buttonWriteReview;
    /** The customer's own review (hidden once it is deleted). */
    public final View Q0;

    protected fc(Object bindingComponent, View root, LinearLayout C0, android.widget.TextView buttonWriteReview) {
        super(bindingComponent, root, 0);
        this.C0 = C0;
        this.buttonWriteReview = buttonWriteReview;
        this.Q0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_customer_review);
    }
}
