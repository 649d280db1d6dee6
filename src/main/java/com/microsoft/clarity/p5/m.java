/*
 * Inflates the bag screen layout and builds an n over it. The constructor resolves every view by
 * id and wraps each included section (address, coupons, free delivery, invoice, checkout, extras,
 * offer banner, renewal, delivery) in its own binding object sharing this binding component. It
 * then fills a second set of descriptively named fields that point at objects already stored, so
 * several fields reach the same view or section binding. Either name may be used, and changing the
 * view behind one name changes it for its twin.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_cart_v2.xml (the bag): its views by the names the screen and its helpers use. */
public abstract class m extends androidx.databinding.l {
    public final android.widget.TextView A0;
    public final android.widget.TextView B;
    public final android.widget.TextView C;
    public final android.view.View D;
    public final android.view.View D0;
    public final com.microsoft.clarity.databinding.CartAddressBinding E;
    public final android.view.View J;
    public final com.microsoft.clarity.lottie.LottieView K;
    public final com.microsoft.clarity.databinding.CartAppliedCouponBinding L;
    public final com.microsoft.clarity.databinding.CartFreeDeliveryBinding M;
    public final com.microsoft.clarity.databinding.CartInvoiceBinding N;
    public final com.microsoft.clarity.databinding.CartApplyCouponBinding O;
    public final com.microsoft.clarity.databinding.CartCheckoutBinding P;
    /**
     * Declared as gg but built as hg, one over layout_cv_card and one over layout_cv_member.
     */
    public final com.microsoft.clarity.p5.gg Q;
    public final com.microsoft.clarity.p5.gg R;
    public final android.widget.LinearLayout S;
    public final android.view.View W;
    public final android.view.View X;
    public final android.view.View Y;
    public final com.microsoft.clarity.p5.cg Z;
    public final androidx.recyclerview.widget.RecyclerView n0;
    public final androidx.recyclerview.widget.RecyclerView q0;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout t0;
    public final android.widget.TextView u0;
    public final android.widget.TextView v0;
    public final android.widget.TextView y0;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.view.View backButton;
    public final com.microsoft.clarity.lottie.LottieView animationView;
    public final com.microsoft.clarity.databinding.CartExtrasBinding extrasLayout;
    public final com.microsoft.clarity.databinding.CartOfferBannerBinding offerBannerLayout;
    public final android.widget.RelativeLayout progressLayout;
    public final androidx.recyclerview.widget.RecyclerView cartProductsRecycler;
    public final android.view.View recommendedDivider;
    public final androidx.core.widget.ContentLoadingProgressBar progress;
    public final com.microsoft.clarity.databinding.CartCvRenewalBinding clubVellvetteRenewalLayout;
    public final com.microsoft.clarity.databinding.CartDeliveryBinding estimatedDeliveryLayout;
    public final android.view.View pincodeCheckLayout;
    public final android.widget.ImageView freeEventIcon;
    public final android.widget.RelativeLayout clubVellvetteContainer;
    public final android.view.View couponGroup;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.microsoft.clarity.p5.gg cvCardLayout;
    public final com.microsoft.clarity.p5.gg cvMemberLayout;
    public final com.microsoft.clarity.p5.gg includedLayout;
    public final com.microsoft.clarity.databinding.CartFreeDeliveryBinding layoutFreeDelivery;
    public final com.microsoft.clarity.databinding.CartCheckoutBinding checkoutLayout;
    public final android.widget.RelativeLayout loadingLayout;
    public final android.widget.TextView couponHeading;
    public final android.widget.TextView couponText;
    public final com.microsoft.clarity.databinding.CartAppliedCouponBinding appliedCoupon;
    public final com.microsoft.clarity.databinding.CartAppliedCouponBinding offerSection;
    public final com.microsoft.clarity.databinding.CartApplyCouponBinding applyCoupon;
    public final androidx.recyclerview.widget.RecyclerView recommendedRecycler;
    public final android.widget.TextView recommendedTitle;
    public final com.microsoft.clarity.lottie.LottieView cartContentView;
    public final com.microsoft.clarity.databinding.CartAddressBinding addressHolder;
    public final android.view.View addressLabel;

    protected m(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each plain lookup returns null when the inflated tree has no view with that id, and the
        // final field then stays null for the binding's whole life.
        this.A0 = root.findViewById(com.app.sugarcosmetics.R.id.text_bag_summary);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.text_free_shipping);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_estimated_delivery);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.layout_add_address);
        this.D0 = root.findViewById(com.app.sugarcosmetics.R.id.text_address_label);
        // E and the other wrapped sections each receive the same binding component as this
        // binding, plus the root of their include found by id in this root.
        this.E = new com.microsoft.clarity.databinding.CartAddressBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_address));
        this.J = root.findViewById(com.app.sugarcosmetics.R.id.cl_view_all_offers);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.lottie_cart);
        this.L = new com.microsoft.clarity.databinding.CartAppliedCouponBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_applied_coupon));
        this.M = new com.microsoft.clarity.databinding.CartFreeDeliveryBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_free_delivery));
        this.N = new com.microsoft.clarity.databinding.CartInvoiceBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_invoice));
        this.O = new com.microsoft.clarity.databinding.CartApplyCouponBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_apply_coupon));
        this.P = new com.microsoft.clarity.databinding.CartCheckoutBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_checkout));
        // Q and R are two separate hg objects, so anything set on the card section does not reach
        // the member section.
        this.Q = new com.microsoft.clarity.p5.hg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_card));
        this.R = new com.microsoft.clarity.p5.hg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_member));
        this.S = root.findViewById(com.app.sugarcosmetics.R.id.layout_cart_main);
        this.W = root.findViewById(com.app.sugarcosmetics.R.id.holder_for_wishlist);
        // X holds the raw layout_estimated_delivery view, and estimatedDeliveryLayout below wraps
        // that same view in a separate CartDeliveryBinding, so two objects front one view.
        this.X = root.findViewById(com.app.sugarcosmetics.R.id.layout_estimated_delivery);
        this.Y = root.findViewById(com.app.sugarcosmetics.R.id.layout_empty_cart);
        // Z wraps layout_loot_clock in a dg, stored under the declared type cg.
        this.Z = new com.microsoft.clarity.p5.dg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_loot_clock));
        this.n0 = root.findViewById(com.app.sugarcosmetics.R.id.recycler_bestsellers);
        this.q0 = root.findViewById(com.app.sugarcosmetics.R.id.recycler_upsell);
        // t0 is the bag's SwipeRefreshLayout, and swipeRefreshLayout below is the same object.
        this.t0 = root.findViewById(com.app.sugarcosmetics.R.id.swipe_refresh_cart);
        this.u0 = root.findViewById(com.app.sugarcosmetics.R.id.text_upsell_title);
        this.v0 = root.findViewById(com.app.sugarcosmetics.R.id.text_coupon_heading);
        this.y0 = root.findViewById(com.app.sugarcosmetics.R.id.text_bestsellers_title);
        this.toolbar = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_cart);
        this.toolbarTitle = root.findViewById(com.app.sugarcosmetics.R.id.text_toolbar_title);
        this.backButton = root.findViewById(com.app.sugarcosmetics.R.id.image_back);
        // animationView is lottie_cart_anim, a different view from K (lottie_cart), which
        // cartContentView later aliases.
        this.animationView = root.findViewById(com.app.sugarcosmetics.R.id.lottie_cart_anim);
        this.extrasLayout = new com.microsoft.clarity.databinding.CartExtrasBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_extras));
        this.offerBannerLayout = new com.microsoft.clarity.databinding.CartOfferBannerBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_offer_banner));
        this.progressLayout = root.findViewById(com.app.sugarcosmetics.R.id.layout_progress);
        this.cartProductsRecycler = root.findViewById(com.app.sugarcosmetics.R.id.recycler_cart_products);
        this.recommendedDivider = root.findViewById(com.app.sugarcosmetics.R.id.divider_upsell);
        this.progress = root.findViewById(com.app.sugarcosmetics.R.id.progress_cart);
        this.clubVellvetteRenewalLayout = new com.microsoft.clarity.databinding.CartCvRenewalBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_renewal));
        this.estimatedDeliveryLayout = new com.microsoft.clarity.databinding.CartDeliveryBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.layout_estimated_delivery));
        this.pincodeCheckLayout = root.findViewById(com.app.sugarcosmetics.R.id.layout_pincode_check);
        this.freeEventIcon = root.findViewById(com.app.sugarcosmetics.R.id.image_free_event);
        this.clubVellvetteContainer = root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_container);
        this.couponGroup = root.findViewById(com.app.sugarcosmetics.R.id.layout_coupon_group);
        // From here on no lookups happen: each field copies a reference already set above. These
        // lines must stay after their sources, because reading a blank final field by simple name
        // before it is assigned does not compile.
        this.swipeRefreshLayout = t0;
        // cvCardLayout and includedLayout are both Q, the hg over layout_cv_card, and
        // cvMemberLayout is R.
        this.cvCardLayout = Q;
        this.cvMemberLayout = R;
        this.includedLayout = Q;
        // layoutFreeDelivery is M and checkoutLayout is P, the same section bindings rather than
        // new ones.
        this.layoutFreeDelivery = M;
        this.checkoutLayout = P;
        // loadingLayout is the same RelativeLayout as progressLayout (layout_progress), while
        // progress is a separate ContentLoadingProgressBar.
        this.loadingLayout = progressLayout;
        // couponHeading and couponText are the same TextView, text_coupon_heading, so setting text
        // through one overwrites what the other shows.
        this.couponHeading = v0;
        this.couponText = v0;
        // appliedCoupon and offerSection both name L, the single CartAppliedCouponBinding over
        // layout_applied_coupon.
        this.appliedCoupon = L;
        this.offerSection = L;
        this.applyCoupon = O;
        // The recommended list and title are the upsell views q0 and u0, not the bestseller pair
        // n0 and y0.
        this.recommendedRecycler = q0;
        this.recommendedTitle = u0;
        this.cartContentView = K;
        this.addressHolder = E;
        this.addressLabel = D0;
    }

    public static m T(LayoutInflater inflater) {
        // With no parent and attach false, the root view itself is returned, and its own
        // layout_width and layout_height are not turned into layout params until something adds
        // it.
        return T(inflater, null, false);
    }

    public static m T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_cart_v2, parent, attachToParent);
        // When attached, inflate returns the parent, so the new bag view is read back as the
        // parent's last child; a parent that now has 3 children yields getChildAt(2). A null
        // parent with attach true throws NullPointerException here.
        return new com.microsoft.clarity.p5.n(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
