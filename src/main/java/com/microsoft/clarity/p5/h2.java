/*
 * Binds the product review form. Every view is resolved by id in the constructor, and the toolbar
 * is wrapped in its own nested binding. Both static T overloads inflate
 * activity_share_your_feed_back and wrap it in i2.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/activity_share_your_feed_back.xml, the review form: C submit, D/Y add photo,
 * E toolbar, G description, H title, I policy text, J product image, K thank-you part, Q stars,
 * R/S/n0 the stars' number and prompt, T the photos, U the form, Z/m0 the text fields' layouts,
 * o0 product title.
 */
public abstract class h2 extends l {
    public final View C;
    public final View D;
    public final hc E;
    public final EditText G;
    public final EditText H;
    public final TextView I;
    public final ImageView J;
    public final View K;
    public final RatingBar Q;
    public final View R;
    public final TextView S;
    /**
     * Shares its name with the static factory T. Java keeps fields and methods apart, so h2.T(...)
     * calls the factory and binding.T reads the photo list.
     */
    public final RecyclerView T;
    public final View U;
    public final View Y;
    public final TextInputLayout Z;
    public final TextInputLayout m0;
    public final TextView n0;
    public final TextView o0;

    /**
     * Each lookup searches root, so a root that is not this layout leaves fields null.
     */
    protected h2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        C = root.findViewById(com.app.sugarcosmetics.R.id.submitButton);
        D = root.findViewById(com.app.sugarcosmetics.R.id.camera);
        // bindingComponent must be a c1.b instance, or this cast throws ClassCastException.
        E = new ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_toolbar));
        G = root.findViewById(com.app.sugarcosmetics.R.id.edit_text_description);
        H = root.findViewById(com.app.sugarcosmetics.R.id.edit_text_title);
        I = root.findViewById(com.app.sugarcosmetics.R.id.text_view_policy);
        J = root.findViewById(com.app.sugarcosmetics.R.id.image_view_product);
        K = root.findViewById(com.app.sugarcosmetics.R.id.layout_thank_you);
        Q = root.findViewById(com.app.sugarcosmetics.R.id.rating_bar);
        R = root.findViewById(com.app.sugarcosmetics.R.id.layout_rating_value);
        S = root.findViewById(com.app.sugarcosmetics.R.id.text_view_rating_value);
        T = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_review_images);
        U = root.findViewById(com.app.sugarcosmetics.R.id.layout_review_form);
        Y = root.findViewById(com.app.sugarcosmetics.R.id.button_shop_now);
        Z = root.findViewById(com.app.sugarcosmetics.R.id.input_layout_description);
        m0 = root.findViewById(com.app.sugarcosmetics.R.id.input_layout_title);
        n0 = root.findViewById(com.app.sugarcosmetics.R.id.text_view_rating_message);
        o0 = root.findViewById(com.app.sugarcosmetics.R.id.text_view_product_title);
    }

    /**
     * Passes a null parent and false, so the attach branch is skipped and the inflated root is
     * wrapped.
     */
    public static h2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * With attachToParent true, inflate returns parent, so the form is parent's last child. parent
     * must be non-null in that case.
     */
    public static h2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_share_your_feed_back, parent, attachToParent);
        return new i2(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
