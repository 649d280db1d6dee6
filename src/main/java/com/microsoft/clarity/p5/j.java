/*
 * Builds the all-reviews binding by finding each view under root and passing them to i in its
 * parameter order, with the toolbar include wrapped in its own ic binding first.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_all_review.xml that the app's mapper makes. */
public class j extends i {
    public j(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // Each star level pairs a bar with a count: progress_rating_1 to 5 land in T to X and
        // textview_count_1 to 5 in y0 to C0, so for three-star reviews a caller reads V and A0.
        // progress_reviews goes to S as a plain View. The include view goes to ic, which searches
        // for the toolbar and title inside that include only.
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.include_toolbar)),
                root.findViewById(R.id.layout_reviews),
                root.findViewById(R.id.textview_see_all_photos),
                root.findViewById(R.id.textview_write_first_review),
                root.findViewById(R.id.imageview_product),
                root.findViewById(R.id.textview_all_write_review),
                root.findViewById(R.id.layout_no_reviews),
                root.findViewById(R.id.textview_all_write_review_bottom),
                root.findViewById(R.id.layout_customer_review),
                root.findViewById(R.id.progress_reviews),
                root.findViewById(R.id.progress_rating_1),
                root.findViewById(R.id.progress_rating_2),
                root.findViewById(R.id.progress_rating_3),
                root.findViewById(R.id.progress_rating_4),
                root.findViewById(R.id.progress_rating_5),
                root.findViewById(R.id.ratingbar_average),
                root.findViewById(R.id.ratingbar_average_stars),
                root.findViewById(R.id.ratingbar_customer),
                root.findViewById(R.id.recyclerview_reviews),
                root.findViewById(R.id.layout_review_list),
                root.findViewById(R.id.textview_share_review),
                root.findViewById(R.id.textview_average_rating),
                root.findViewById(R.id.textview_product_title),
                root.findViewById(R.id.textview_count_1),
                root.findViewById(R.id.textview_count_2),
                root.findViewById(R.id.textview_count_3),
                root.findViewById(R.id.textview_count_4),
                root.findViewById(R.id.textview_count_5),
                root.findViewById(R.id.textview_review_count));
    }
}
