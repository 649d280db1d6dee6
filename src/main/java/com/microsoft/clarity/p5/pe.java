/*
 * Holds the product page's views and the product, variant and sugar type currently bound to them.
 * qe, built by T, supplies twenty-two views positionally. The constructor itself finds the
 * wishlist, notify, shade, share, try-on and loot views by id, and builds two nested bindings: an
 * ng for the loot countdown and a LayoutRecentlyViewedBinding. The setters c0, d0 and e0 only
 * store their values, and nothing here redraws a view when they change.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;
import com.app.sugarcosmetics.entity.home.Variants;
import com.app.sugarcosmetics.entity.product.Product;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of layout/fragment_product.xml (the product page): its views by the names the app uses,
 * and the bound product (T), its variant (V) and the product's sugar type.
 */
public abstract class pe extends l {
    public final AppBarLayout B;
    /** The bottom bar with the add-to-cart button. */
    public final LinearLayout E;
    public final Button buttonAddToCart;
    public final ImageView Y;
    public final RatingBar L0;
    public final RelativeLayout N0;
    public final RelativeLayout O0;
    public final TextView T0;
    public final TextView U0;
    public final TextView Z0;
    public final TextView a1;
    public final TextView b1;
    public final TextView c1;
    public final TextView e1;
    public final TextView f1;
    public final TextView g1;
    public final TextView i1;
    public final ImageView h1;
    public final View u0;
    public final View v0;
    public final View y0;
    public final fc x0;
    /** Adds the selected shade to the wishlist, or takes it out. */
    public final TextView buttonWishlist;
    /** Shown instead of a bag for a shade out of stock. */
    public final Button buttonNotifyMe;
    /** The recently viewed products' card (layout/layout_recently_viewed.xml). */
    public final com.app.sugarcosmetics.databinding.LayoutRecentlyViewedBinding layoutRecentlyViewed;
    /** The product's shades, one a chip, and the button to all of them. */
    public final LinearLayout layoutShades;
    public final TextView buttonAllShades;
    public final TextView buttonShare;
    public final TextView buttonTryOn;
    /** The minute-loot offer: its card, image and countdown (layout/layout_loot_banner_wide.xml). */
    public final View layoutLootBanner;
    public final ImageView imageLootBanner;
    public final mg lootTimer;

    /**
     * Null until c0 is called; T() and getProduct() both return this same field.
     */
    protected Product boundProduct;
    /**
     * Set only by e0. getVariant, getVariants and V() all return this one field, so they can never
     * disagree.
     */
    protected Variants boundVariant;
    /**
     * Boxed, so it stays null until d0 runs. U() returns it as is, so a caller that unboxes it
     * must handle null.
     */
    protected Integer sugarType;

    protected pe(Object bindingComponent, View root, AppBarLayout B, LinearLayout E, Button buttonAddToCart, ImageView Y,
            RatingBar L0, RelativeLayout N0, RelativeLayout O0, TextView T0, TextView U0, TextView Z0, TextView a1,
            TextView b1, TextView c1, TextView e1, TextView f1, TextView g1, TextView i1, ImageView h1, View u0,
            View v0, View y0, fc x0) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.E = E;
        this.buttonAddToCart = buttonAddToCart;
        this.Y = Y;
        this.L0 = L0;
        this.N0 = N0;
        this.O0 = O0;
        this.T0 = T0;
        this.U0 = U0;
        this.Z0 = Z0;
        this.a1 = a1;
        this.b1 = b1;
        this.c1 = c1;
        this.e1 = e1;
        this.f1 = f1;
        this.g1 = g1;
        this.i1 = i1;
        this.h1 = h1;
        this.u0 = u0;
        this.v0 = v0;
        this.y0 = y0;
        this.x0 = x0;
        // This second group is looked up here rather than passed in, so a subclass need not supply
        // it. The order of these lookups doesn't matter, since each one reads only root.
        this.buttonWishlist = root.findViewById(R.id.button_wishlist);
        this.buttonNotifyMe = root.findViewById(R.id.button_notify_me);
        this.layoutShades = root.findViewById(R.id.layout_shades);
        this.buttonAllShades = root.findViewById(R.id.button_all_shades);
        this.buttonShare = root.findViewById(R.id.button_share);
        this.buttonTryOn = root.findViewById(R.id.button_try_on);
        this.layoutLootBanner = root.findViewById(R.id.layout_loot_banner);
        this.imageLootBanner = root.findViewById(R.id.image_view_loot_banner_wide);
        this.lootTimer = new ng(null, root.findViewById(R.id.include_loot_timer_wide));
        // Builds the nested recently viewed binding over the included view, sharing this page's
        // binding component.
        this.layoutRecentlyViewed = new com.app.sugarcosmetics.databinding.LayoutRecentlyViewedBinding(bindingComponent, root.findViewById(R.id.layout_recently_viewed));
    }

    /** The bound product. */
    public Product T() {
        return boundProduct;
    }

    /** The bound product and variant under the names the add-to-bag observers read them by. */
    public Product getProduct() {
        return boundProduct;
    }

    /**
     * Returns the same field as getVariants and V().
     */
    public Variants getVariant() {
        return boundVariant;
    }

    public Variants getVariants() {
        return boundVariant;
    }

    /** The bound (selected) variant. */
    public Variants V() {
        return boundVariant;
    }

    /**
     * Returns the value last given to d0, or null if d0 has not been called.
     */
    public Integer U() {
        return sugarType;
    }

    /**
     * Only stores the product; no view is refreshed, so the caller must update the page after
     * setting it.
     */
    public void c0(Product product) {
        this.boundProduct = product;
    }

    /**
     * Stores the value without validating it; any Integer, including null, is kept as given.
     */
    public void d0(Integer sugarType) {
        this.sugarType = sugarType;
    }

    /**
     * Replaces the selected variant; like c0, it changes no view.
     */
    public void e0(Variants variant) {
        this.boundVariant = variant;
    }

    /**
     * Always builds a qe on the default binding component, over whatever inflate returns; when
     * attach is true, that is the parent itself.
     */
    public static pe T(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new qe(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.fragment_product, parent, attach));
    }
}
