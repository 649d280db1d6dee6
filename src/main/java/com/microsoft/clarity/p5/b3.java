/*
 * Looks up every view of the shade picker in its constructor and keeps each as a final field,
 * fixed for the binding's life. The static T methods inflate the layout and build c3 over the
 * resulting root. c3 adds nothing, and callers receive it typed as b3. The toolbar and the clock
 * are held as their own bindings, each built over its include's view and sharing this binding's
 * component.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.rd.PageIndicatorView;

/**
 * Binding of layout/activity_swatches_shade.xml, the shade picker: B add to bag, C pre-order, D
 * options button, E wishlist heart, F toolbar, G image thumbnails, H image pager, I/K/L loading
 * and content states, J pager dots, M loot clock, N shade grid, O thumbnails of the options, P
 * shade count, Q banner slot, R shade title, S product title, T compare-at price, U member
 * price, V member saving, W saving, X price.
 */
public abstract class b3 extends l {
    public final TextView B;
    public final TextView C;
    public final View D;
    public final ImageView E;
    public final hc F;
    public final RecyclerView G;
    public final ViewPager H;
    public final View I;
    public final PageIndicatorView J;
    public final View K;
    public final View L;
    public final cg M;
    public final RecyclerView N;
    public final RecyclerView O;
    public final TextView P;
    public final FrameLayout Q;
    public final TextView R;
    public final TextView S;
    public final TextView T;
    public final TextView U;
    public final TextView V;
    public final TextView W;
    public final TextView X;

    /**
     * Each field is findViewById's generic result, cast to the field's type at assignment. A view
     * of another class under one of these ids throws ClassCastException here, and a missing id
     * leaves the field null.
     */
    protected b3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        B = root.findViewById(com.app.sugarcosmetics.R.id.button_add_to_cart);
        C = root.findViewById(com.app.sugarcosmetics.R.id.button_pre_order);
        D = root.findViewById(com.app.sugarcosmetics.R.id.button_options);
        E = root.findViewById(com.app.sugarcosmetics.R.id.button_wish_list);
        // The cast needs bindingComponent to be a c1.b or null. Any other object fails here with
        // ClassCastException, before the later fields are set.
        F = new ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_toolbar));
        G = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_thumbnails);
        H = root.findViewById(com.app.sugarcosmetics.R.id.view_pager_images);
        I = root.findViewById(com.app.sugarcosmetics.R.id.layout_progress);
        J = root.findViewById(com.app.sugarcosmetics.R.id.page_indicator);
        K = root.findViewById(com.app.sugarcosmetics.R.id.layout_loading);
        L = root.findViewById(com.app.sugarcosmetics.R.id.layout_content);
        // Built over the view with id include_minute_clock, sharing this binding's component.
        M = new dg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_minute_clock));
        N = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_shades);
        O = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_option_thumbnails);
        P = root.findViewById(com.app.sugarcosmetics.R.id.text_view_shade_count);
        Q = root.findViewById(com.app.sugarcosmetics.R.id.layout_banner);
        R = root.findViewById(com.app.sugarcosmetics.R.id.text_view_shade_title);
        S = root.findViewById(com.app.sugarcosmetics.R.id.text_view_product_title);
        T = root.findViewById(com.app.sugarcosmetics.R.id.text_view_compare_at_price);
        U = root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_price);
        V = root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_saving);
        W = root.findViewById(com.app.sugarcosmetics.R.id.text_view_saving);
        X = root.findViewById(com.app.sugarcosmetics.R.id.text_view_price);
    }

    /**
     * Inflates with no parent and no attach, so the returned binding's root belongs to no view
     * group.
     */
    public static b3 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static b3 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_swatches_shade, parent, attachToParent);
        // With attachToParent true, inflate returns the parent itself, so the new layout is read
        // back as the parent's last child. For example, a parent with 2 children before inflating
        // holds the new root at index 2. parent must be non-null in that case.
        return new c3(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
