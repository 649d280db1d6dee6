/*
 * Looks up the referral screen's views by id once, in the constructor, and keeps them in final
 * fields; any subclass runs this lookup, since it is the only constructor. The code card and
 * coupon section are nested bindings: wb over include_referral_code and yb over
 * content_referral_coupon, held as vb and xb. No factory method is declared here.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/fragment_referral.xml: refer a friend: banners, the referral code, the earnings, the login prompt. */
public abstract class re extends androidx.databinding.l {
    public final com.microsoft.clarity.p5.vb C;
    public final com.microsoft.clarity.p5.xb D;
    public final android.widget.ImageView E;
    public final android.widget.ImageView F;
    public final android.widget.ImageView G;
    public final android.widget.LinearLayout H;
    public final android.widget.LinearLayout I;
    public final android.widget.ProgressBar J;
    public final android.widget.TextView K;

    protected re(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = new com.microsoft.clarity.p5.wb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_referral_code));
        this.D = new com.microsoft.clarity.p5.yb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.content_referral_coupon));
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.image_view_get_started);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.image_view_referral_status);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.image_view_step_referral);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.layoutNoLoginUser);
        this.I = root.findViewById(com.app.sugarcosmetics.R.id.text_view_referral);
        this.J = root.findViewById(com.app.sugarcosmetics.R.id.progress_referral);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.text_view_referral_label);
    }

}
