/*
 * Holds the product page's detail views as final fields, each filled once during construction. The
 * subclass gc supplies only the FAQ container and the write-review button as arguments. Every
 * other view is looked up here by id from the same root. Because findViewById returns null for an
 * id it cannot find, a root that is not this layout leaves those fields null rather than failing.
 * Nothing reassigns a field later, so every reader sees the views found at construction.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.l;

/** Binding of layout/content_single_product.xml (the product page's details: delivery check, reviews, similar products, FAQs, write a review). */
public abstract class fc extends l {
    /**
     * The FAQ container, despite its name; gc passes the view with id layout_faqs into this slot.
     */
    public final LinearLayout C0;
    /**
     * Comes from gc's lookup of button_write_review, not from this class's own lookups.
     */
    public final android.widget.TextView buttonWriteReview;
    /** The customer's own review (hidden once it is deleted). */
    public final View Q0;
    /** The delivery check: pincode field (Q), its check button (p1), the field's error (z0), the estimate (q1) and message (D1). */
    public final android.widget.EditText Q;
    public final android.widget.TextView p1;
    public final View z0;
    public final android.widget.TextView q1;
    public final android.webkit.WebView D1;
    /**
     * The reviews: section (L0), its loading text (u0), summary with average (K0, c1, textReviewSummary,
     * reviewList), no-reviews text (L), photo strip (y0), top reviews (O0, v0); the customer's own review's
     * rating, title and description (P, s1, r1).
     */
    public final View L0;
    public final View u0;
    public final View K0;
    public final android.widget.RatingBar c1;
    public final android.widget.TextView textReviewSummary;
    public final LinearLayout reviewList;
    public final View L;
    public final View y0;
    public final View O0;
    public final View v0;
    public final android.widget.RatingBar P;
    public final android.widget.TextView s1;
    public final android.widget.TextView r1;
    /** The similar products of the product. */
    public final LinearLayout layoutSimilarProducts;
    public final android.widget.TextView buttonAllReviews;
    public final android.widget.TextView buttonEditReview;
    public final android.widget.TextView buttonDeleteReview;

    /**
     * super runs first, as Java requires, and only then are the fields set. Every lookup below
     * searches root, so root must be the inflated content_single_product hierarchy. If it is not,
     * the lookups yield null and later uses of these fields fail.
     */
    protected fc(Object bindingComponent, View root, LinearLayout C0, android.widget.TextView buttonWriteReview) {
        super(bindingComponent, root, 0);
        this.C0 = C0;
        this.buttonWriteReview = buttonWriteReview;
        // Q0 is the customer's own review block; its rating, title and description (P, s1, r1) are
        // found separately further down, not through Q0.
        this.Q0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_customer_review);
        // The pincode field, its check button, the error, the estimate and the message are five
        // independent lookups.
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.edit_pincode);
        this.p1 = root.findViewById(com.app.sugarcosmetics.R.id.button_check_pincode);
        this.z0 = root.findViewById(com.app.sugarcosmetics.R.id.text_pincode_error);
        this.q1 = root.findViewById(com.app.sugarcosmetics.R.id.text_delivery_date);
        this.D1 = root.findViewById(com.app.sugarcosmetics.R.id.webview_delivery_message);
        // The review section's views are looked up one id at a time. A renamed id in the XML turns
        // only its own field to null.
        this.L0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_reviews);
        this.u0 = root.findViewById(com.app.sugarcosmetics.R.id.text_reviews_loading);
        this.K0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_review_summary);
        this.c1 = root.findViewById(com.app.sugarcosmetics.R.id.rating_reviews_average);
        this.textReviewSummary = root.findViewById(com.app.sugarcosmetics.R.id.text_review_summary);
        this.reviewList = root.findViewById(com.app.sugarcosmetics.R.id.layout_review_list);
        this.L = root.findViewById(com.app.sugarcosmetics.R.id.text_no_reviews);
        this.y0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_review_images);
        this.O0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_top_reviews);
        this.v0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_top_reviews_more);
        this.P = root.findViewById(com.app.sugarcosmetics.R.id.rating_customer_review);
        this.s1 = root.findViewById(com.app.sugarcosmetics.R.id.text_customer_review_title);
        this.r1 = root.findViewById(com.app.sugarcosmetics.R.id.text_customer_review_description);
        // The similar-products list is the last container looked up. The three review buttons
        // after it are plain text views.
        this.layoutSimilarProducts = root.findViewById(com.app.sugarcosmetics.R.id.layout_similar_products);
        this.buttonAllReviews = root.findViewById(com.app.sugarcosmetics.R.id.button_all_reviews);
        this.buttonEditReview = root.findViewById(com.app.sugarcosmetics.R.id.button_edit_review);
        this.buttonDeleteReview = root.findViewById(com.app.sugarcosmetics.R.id.button_delete_review);
    }
}
