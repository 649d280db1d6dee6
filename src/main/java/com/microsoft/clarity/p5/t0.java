/*
 * Looks up every view of the payment status layout by id in the inflated root and hands all
 * twenty-four to the superclass constructor in a single call. The ids fall into groups: the
 * cash-on-delivery to prepaid offer (title, message, timer text and progress, cart and discounted
 * totals, keep and pay-now controls), the processing block with its hint and progress, the payment
 * status block with its image and retry text, and a loader with its overlay.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_juspay_status.xml that the app's mapper makes. */
public class t0 extends s0 {
    /**
     * Each lookup runs once, here, over the whole tree under root, and the results are positional,
     * so their order must match the superclass parameters exactly; an id missing from the layout
     * arrives as null instead of failing at this point.
     */
    public t0(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_timer_msg),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_timer),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_offer_msg),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_discounted_total),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_message),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_keep_cod),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cod_pay_now),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_pay_now),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_cart_total),
                root.findViewById(com.app.sugarcosmetics.R.id.progress_cod_timer),
                root.findViewById(com.app.sugarcosmetics.R.id.text_cod_title),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cod_to_prepaid),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_processing),
                root.findViewById(com.app.sugarcosmetics.R.id.text_payment_retry),
                root.findViewById(com.app.sugarcosmetics.R.id.image_payment_status),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_payment_status),
                root.findViewById(com.app.sugarcosmetics.R.id.text_redirecting),
                root.findViewById(com.app.sugarcosmetics.R.id.image_loader),
                root.findViewById(com.app.sugarcosmetics.R.id.view_loader_overlay),
                root.findViewById(com.app.sugarcosmetics.R.id.text_payment_status),
                root.findViewById(com.app.sugarcosmetics.R.id.view_processing_divider),
                root.findViewById(com.app.sugarcosmetics.R.id.text_processing_hint),
                root.findViewById(com.app.sugarcosmetics.R.id.progress_processing),
                root.findViewById(com.app.sugarcosmetics.R.id.text_processing));
    }
}
