/*
 * Binds the cart's membership benefits card. Every view is looked up by id from the root in the
 * constructor. Several fields are second names for the same view, so either name reaches one
 * object. Both T overloads inflate view_cvbenefits_cart and wrap it in hg.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/view_cvbenefits_cart.xml: the membership benefits card. */
public abstract class gg extends androidx.databinding.l {
    public final android.view.View C;
    public final android.widget.TextView D;
    public final android.widget.TextView E;
    public final android.widget.TextView F;
    public final android.widget.TextView G;
    public final android.widget.ImageView H;
    public final android.widget.ImageView I;
    public final android.view.View K;
    public final android.widget.TextView N;
    public final android.widget.TextView O;
    public final android.view.View cardContainer;
    public final android.widget.TextView benefitsTitle;
    public final android.view.View joinSection;
    public final android.view.View knowMoreButton;
    public final android.widget.ImageView firstBenefitIcon;
    public final android.widget.ImageView secondBenefitIcon;
    public final android.view.View cvActionButton;
    public final android.view.View actionButton;

    /**
     * The letter fields are assigned first because the named aliases below copy them. Reordering
     * those lines would copy nulls into the aliases.
     */
    protected gg(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_renew_note);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_savings_amount);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_delivery_amount);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_savings);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_delivery);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.image_cv_first_benefit);
        this.I = root.findViewById(com.app.sugarcosmetics.R.id.image_cv_second_benefit);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.button_cv_action);
        this.N = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_pay_only);
        this.O = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_new_start_date);
        // The card container is the root itself, not a looked-up child.
        this.cardContainer = root;
        this.benefitsTitle = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_benefits_title);
        this.joinSection = root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_join);
        this.knowMoreButton = root.findViewById(com.app.sugarcosmetics.R.id.cartCVInfo);
        // firstBenefitIcon and secondBenefitIcon point to the same images as H and I.
        this.firstBenefitIcon = H;
        this.secondBenefitIcon = I;
        // cvActionButton and actionButton both point to K, so the card has three fields naming one
        // button.
        this.cvActionButton = K;
        this.actionButton = K;
    }

    /**
     * Passes a null parent and false, so the inflated root is wrapped directly.
     */
    public static gg T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * When attaching, inflate returns parent, so the card is taken as its last child; parent must
     * be non-null.
     */
    public static gg T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.view_cvbenefits_cart, parent, attachToParent);
        return new com.microsoft.clarity.p5.hg(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
