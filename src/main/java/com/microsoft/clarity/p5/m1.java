/*
 * Inflates the order-placed layout and builds an n1 over it. The constructor finds each view by id
 * in the one root, wraps the address and invoice includes in da and pb objects, and groups the
 * product list and referral views into the Products and Referral holders. The holders search the
 * whole root rather than an include, so if an id occurs twice in the page, findViewById gives them
 * the first match.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.microsoft.clarity.lottie.LottieView;

/** Binding of layout/activity_order_confirmation.xml: the order-placed page (thank-you header, products, invoice, address, referral share). */
public abstract class m1 extends l {
    /** The placed products: c the list, d the item count, f the payment method. */
    public static class Products {
        public final RecyclerView c;
        public final TextView d;
        public final TextView f;

        /**
         * Package-private, so only code in this package, such as m1's constructor, can build one.
         */
        Products(View root) {
            c = root.findViewById(com.app.sugarcosmetics.R.id.recycler_placed_products);
            d = root.findViewById(com.app.sugarcosmetics.R.id.text_placed_item_count);
            f = root.findViewById(com.app.sugarcosmetics.R.id.text_placed_payment_method);
        }
    }

    /** The referral share row: h the row, k the code, b_4 WhatsApp share, c share, i copy. */
    public static class Referral {
        public final View h;
        public final TextView k;
        public final View b_4;
        public final View c;
        public final View i;

        Referral(View root) {
            h = root.findViewById(com.app.sugarcosmetics.R.id.layout_referral_share);
            k = root.findViewById(com.app.sugarcosmetics.R.id.refer_code_tab);
            b_4 = root.findViewById(com.app.sugarcosmetics.R.id.btn_share_whatsapp);
            c = root.findViewById(com.app.sugarcosmetics.R.id.btn_share);
            // i looks up the same id as k, refer_code_tab, so i and k always hold the same view
            // object.
            i = root.findViewById(com.app.sugarcosmetics.R.id.refer_code_tab);
        }
    }

    public final TextView A0;
    public final View C;
    public final View D;
    public final View E;
    /**
     * F and G are declared as ca and ob but hold the da and pb instances built in the constructor.
     */
    public final ca F;
    public final ob G;
    public final View H;
    public final ImageView I;
    public final TextView J;
    public final View K;
    public final View Q;
    public final LottieView R;
    public final View S;
    public final View T;
    public final View V;
    public final View W;
    public final Products Z;
    /**
     * Inside m1 the field m0 obscures the class m0 of this package, so a bare m0 here means this
     * field and the class needs its full name.
     */
    public final Referral m0;
    public final TextView p0;
    public final TextView r0;
    public final LottieView s0;
    public final View t0;
    public final View u0;
    public final LinearLayout v0;
    public final Toolbar w0;
    public final TextView z0;

    protected m1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        A0 = root.findViewById(com.app.sugarcosmetics.R.id.text_thank_you_user);
        C = root.findViewById(com.app.sugarcosmetics.R.id.btn_continue_shopping);
        D = root.findViewById(com.app.sugarcosmetics.R.id.view_banner_divider);
        E = root.findViewById(com.app.sugarcosmetics.R.id.text_order_created);
        // The include views are passed to the wrappers together with the same binding component
        // this binding received.
        F = new da(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_address_place_order));
        G = new pb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_invoice_place_order));
        H = root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_thank_you);
        I = root.findViewById(com.app.sugarcosmetics.R.id.image_cv_thank_you);
        J = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_thank_you_status);
        K = root.findViewById(com.app.sugarcosmetics.R.id.button_cv_thank_you);
        Q = root.findViewById(com.app.sugarcosmetics.R.id.layout_thank_you_top);
        R = root.findViewById(com.app.sugarcosmetics.R.id.lottie_order_placed);
        S = root.findViewById(com.app.sugarcosmetics.R.id.text_share_referral);
        T = root.findViewById(com.app.sugarcosmetics.R.id.layout_total_savings);
        V = root.findViewById(com.app.sugarcosmetics.R.id.text_cod_on_fail);
        W = root.findViewById(com.app.sugarcosmetics.R.id.text_view_my_orders);
        // Both holders take the root itself and search all of it, so they are filled in the same
        // pass as the fields above.
        Z = new Products(root);
        m0 = new Referral(root);
        p0 = root.findViewById(com.app.sugarcosmetics.R.id.text_total_savings);
        r0 = root.findViewById(com.app.sugarcosmetics.R.id.text_toolbar_order_placed);
        s0 = root.findViewById(com.app.sugarcosmetics.R.id.lottie_free_product);
        t0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_free_product_gradient);
        u0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_free_product_banner);
        v0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_loot_banner_container);
        w0 = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_order_placed);
        z0 = root.findViewById(com.app.sugarcosmetics.R.id.text_second_pay_failed);
    }

    public static m1 T(LayoutInflater inflater) {
        // Same as the three-argument T with no parent: the page is inflated detached, and its
        // root's layout_width and layout_height stay unapplied until it is added to a parent.
        return new n1(DataBindingUtil.getDefaultComponent(), inflater.inflate(com.app.sugarcosmetics.R.layout.activity_order_confirmation, null, false));
    }

    public static m1 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_order_confirmation, parent, attachToParent);
        // When attached, inflate hands back the parent, so the new page is its last child at index
        // getChildCount() - 1; a null parent with attach true throws NullPointerException here.
        return new n1(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
