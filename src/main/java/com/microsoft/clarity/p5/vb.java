/*
 * Finds the referral code card's two share icons and its code text by id in its constructor; it
 * declares no inflater of its own, and te builds one through wb over the included card.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/content_referral_code.xml: the referral code card: the code and its share buttons. */
public abstract class vb extends androidx.databinding.l {
    public final android.widget.ImageView B;
    public final android.widget.ImageView C;
    public final android.widget.TextView F;

    protected vb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.image_view_share);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.image_view_share_whatsapp);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.text_view_referral_code);
    }

}
