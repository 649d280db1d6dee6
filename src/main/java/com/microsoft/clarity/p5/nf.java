/*
 * Keeps the toolbar views that of finds and passes in, in the order D, E, H, K, L, M. Only H (the
 * logo image) and M (the bag count text) are typed more narrowly than View.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.l;

/** Binding of layout/layout_home_screen_toolbar.xml: the tabs' toolbar (logo, search, wishlist, bag with its count). */
public abstract class nf extends l {
    public final View D;
    public final View E;
    public final ImageView H;
    public final View K;
    public final View L;
    public final TextView M;

    protected nf(Object bindingComponent, View root, View D, View E, ImageView H, View K, View L, TextView M) {
        super(bindingComponent, root, 0);
        this.D = D;
        this.E = E;
        this.H = H;
        this.K = K;
        this.L = L;
        this.M = M;
    }
}
