/*
 * Wraps the wide loot banner layout without data binding: d inflates it, and the private
 * constructor finds the card, the image and the countdown include, which gets a nested binding
 * with no component.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.app.sugarcosmetics.R;

/** The views of layout/layout_loot_banner_wide.xml (the wide loot banner): d its root, b_4 its card, c its image, e its countdown. */
public final class u5 {
    public final View d;
    public final CardView b_4;
    /** The same card under the name the categories tab uses. */
    public final CardView b;
    public final ImageView c;
    public final mg e;

    private u5(View root) {
        d = root;
        b_4 = root.findViewById(R.id.card_loot_banner_wide);
        b = b_4;
        c = root.findViewById(R.id.image_view_loot_banner_wide);
        e = new ng(null, root.findViewById(R.id.include_loot_timer_wide));
    }

    public static u5 d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loot_banner_wide, parent, attachToParent);
        // When attached, inflate returns parent instead of the banner, so the banner is taken as
        // parent's last child; attaching needs a non-null parent, otherwise getChildAt throws
        // NullPointerException.
        return new u5(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
