/*
 * Finds the wishlist screen's views once, by id, in the constructor, and keeps them in final
 * fields. L is the one exception: it is built as a dg over the included clock view, so the clock's
 * lookups run under that include rather than the screen root. M is typed as a RelativeLayout, Q as
 * a FrameLayout, and P as the toolbar.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;


/** Binding of layout/activity_wish_list.xml: the wishlist screen (toolbar, list, empty state, loot banner and clock, bag badge). */
public abstract class p3 extends l {
    public final View C;
    public final View D;
    public final View E;
    public final View K;
    public final cg L;
    public final RelativeLayout M;
    public final RecyclerView N;
    public final View O;
    public final Toolbar P;
    public final FrameLayout Q;
    public final View R;
    public final TextView S;
    public final TextView T;

    /**
     * Each lookup searches the whole tree under root, so an id repeated in the inflated layout
     * returns only its first match.
     */
    protected p3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        C = root.findViewById(com.app.sugarcosmetics.R.id.content_add_to_cart_wishlist);
        D = root.findViewById(com.app.sugarcosmetics.R.id.img_cart_wishlist_screen);
        E = root.findViewById(com.app.sugarcosmetics.R.id.button_shop_now_wishlist);
        K = root.findViewById(com.app.sugarcosmetics.R.id.layout_wishlist_empty);
        // Passes the same binding component on to dg. If include_wishlist_clock is absent from the
        // layout, dg gets a null root.
        L = new dg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_wishlist_clock));
        M = root.findViewById(com.app.sugarcosmetics.R.id.layout_wishlist_progress);
        N = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_wishlist);
        O = root.findViewById(com.app.sugarcosmetics.R.id.progress_wishlist_loading);
        P = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_wishlist);
        Q = root.findViewById(com.app.sugarcosmetics.R.id.layout_wishlist_loot_banner);
        R = root.findViewById(com.app.sugarcosmetics.R.id.image_wishlist_loot);
        S = root.findViewById(com.app.sugarcosmetics.R.id.text_wishlist_bag_count);
        T = root.findViewById(com.app.sugarcosmetics.R.id.text_wishlist_toolbar_title);
    }
}
