/*
 * Finds the banner image, alert layout and main call-to-action text by id and passes them to g9 as
 * B, C and E; g9 finds D itself.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/bottomsheet_freeproduct_alerts.xml that the app's mapper makes. */
public class h9 extends g9 {
    public h9(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.image_free_product_banner),
                root.findViewById(R.id.layout_free_product_alert),
                root.findViewById(R.id.text_free_product_cta));
    }
}
