/*
 * Forwards to xb, whose constructor does the one lookup, making that abstract binding
 * constructible.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/content_referral_coupon.xml that the app's mapper makes. */
public class yb extends com.microsoft.clarity.p5.xb {
    public yb(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
