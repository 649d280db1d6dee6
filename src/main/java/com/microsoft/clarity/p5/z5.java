/*
 * Keeps the thank-you loot banner's root and three of its views, all found once in the
 * constructor. T inflates the layout and wraps it in a6.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

/** Binding of layout/adapter_loot_status_thankyou.xml: the loot banner of the thank-you page (B its root, C the image, E the main text, F the message). */
public abstract class z5 extends l {
    public final View B;
    public final ImageView C;
    public final TextView E;
    public final TextView F;

    protected z5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // B is the root itself rather than a lookup, so it is always the view that the other three
        // lookups searched.
        B = root;
        C = root.findViewById(com.app.sugarcosmetics.R.id.image_loot_thankyou_banner);
        E = root.findViewById(com.app.sugarcosmetics.R.id.text_loot_thankyou_main);
        F = root.findViewById(com.app.sugarcosmetics.R.id.text_loot_thankyou_message);
    }

    public static z5 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.adapter_loot_status_thankyou, parent, attachToParent);
        // Attached inflation returns parent, so the banner is read as parent's last child; if
        // parent held two views before, that is index 2.
        return new a6(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
