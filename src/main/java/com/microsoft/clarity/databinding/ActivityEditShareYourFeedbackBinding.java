/*
 * Looks up the review edit form and the thank-you part from one root. The screen shows one part or
 * the other through layoutEditReview and layoutSubmitSuccess, and inflate returns the concrete
 * p5.f0. The field names differ from several of the ids, so map them through the constructor.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_edit_share_your_feed_back.xml: the review edit form and its thank-you part. */
public abstract class ActivityEditShareYourFeedbackBinding extends l {
    /** The toolbar include with its title. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;
        public final TextView toolbarTitle;

        ToolbarLayout(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            toolbarTitle = root.findViewById(R.id.textview_toolbar_title);
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final TextView textViewProductTitle;
    public final RatingBar ratingBar;
    public final EditText editTextTitle;
    public final EditText editTextDescription;
    public final ImageView imageViewProduct;
    public final TextView textViewRatingMessage;
    public final TextView textViewRatingValue;
    /**
     * Fields typed only as View give click and visibility access; a caller needing more must cast.
     */
    public final View layoutRatingValue;
    public final TextView textViewPolicy;
    public final View submitFeedback;
    public final View buttonShopNowEdit;
    public final View imageButtonAddPhoto;
    public final RecyclerView recyclerViewReviewImages;
    public final View layoutEditReview;
    public final View layoutSubmitSuccess;

    protected ActivityEditShareYourFeedbackBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // include_toolbar must exist: a null view would make ToolbarLayout throw
        // NullPointerException.
        toolbarLayout = new ToolbarLayout(root.findViewById(R.id.include_toolbar));
        textViewProductTitle = root.findViewById(R.id.text_view_product_title);
        ratingBar = root.findViewById(R.id.rating_bar);
        editTextTitle = root.findViewById(R.id.edit_text_title);
        editTextDescription = root.findViewById(R.id.edit_text_description);
        imageViewProduct = root.findViewById(R.id.image_view_product);
        textViewRatingMessage = root.findViewById(R.id.text_view_rating_message);
        textViewRatingValue = root.findViewById(R.id.text_view_rating_value);
        layoutRatingValue = root.findViewById(R.id.layout_rating_value);
        textViewPolicy = root.findViewById(R.id.text_view_policy);
        submitFeedback = root.findViewById(R.id.submitFeedback);
        buttonShopNowEdit = root.findViewById(R.id.button_shop_now_edit);
        imageButtonAddPhoto = root.findViewById(R.id.image_button_add_photo);
        recyclerViewReviewImages = root.findViewById(R.id.recycler_view_review_images);
        // The id is layout_review_form, not layout_edit_review.
        layoutEditReview = root.findViewById(R.id.layout_review_form);
        // The id is layout_thank_you; this part and the review form are separate views.
        layoutSubmitSuccess = root.findViewById(R.id.layout_thank_you);
    }

    /**
     * Returns whatever the base class's a() returns.
     */
    public View getRoot() {
        return a();
    }

    /**
     * Inflated with no parent, so the caller attaches the root; the result is the concrete p5.f0.
     */
    public static ActivityEditShareYourFeedbackBinding inflate(LayoutInflater inflater) {
        return new com.microsoft.clarity.p5.f0(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.activity_edit_share_your_feed_back, null, false));
    }
}
