package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.l;

/** Binding of layout/content_single_product.xml (the product page's details: delivery check, similar products, FAQs, write a review). */
public abstract class fc extends l {
    public final LinearLayout C0;
    public final android.widget.TextView buttonWriteReview;
    /** The customer's own review (hidden once it is deleted). */
    public final View Q0;
    /** The delivery check: pincode field (Q), its check button (p1), the field's error (z0), the estimate (q1) and message (D1). */
    public final android.widget.EditText Q;
    public final android.widget.TextView p1;
    public final View z0;
    public final android.widget.TextView q1;
    public final android.webkit.WebView D1;
    /** The similar products of the product. */
    public final LinearLayout layoutSimilarProducts;

    protected fc(Object bindingComponent, View root, LinearLayout C0, android.widget.TextView buttonWriteReview) {
        super(bindingComponent, root, 0);
        this.C0 = C0;
        this.buttonWriteReview = buttonWriteReview;
        this.Q0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_customer_review);
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.edit_pincode);
        this.p1 = root.findViewById(com.app.sugarcosmetics.R.id.button_check_pincode);
        this.z0 = root.findViewById(com.app.sugarcosmetics.R.id.text_pincode_error);
        this.q1 = root.findViewById(com.app.sugarcosmetics.R.id.text_delivery_date);
        this.D1 = root.findViewById(com.app.sugarcosmetics.R.id.webview_delivery_message);
        this.layoutSimilarProducts = root.findViewById(com.app.sugarcosmetics.R.id.layout_similar_products);
    }
}
