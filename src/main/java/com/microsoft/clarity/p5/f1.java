/*
 * Fills e1's eleven views from activity_new_offers in e1's parameter order, wrapping the toolbar
 * include in an ic that shares this binding's component.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_new_offers.xml that the app's mapper makes. */
public class f1 extends e1 {
    public f1(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // The five section views go into e1's plain View parameters, so a misordered id compiles
        // but lands in the wrong field.
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.layout_toolbar)),
                root.findViewById(R.id.layout_offers_error),
                root.findViewById(R.id.layout_for_you_offers),
                root.findViewById(R.id.textview_no_offers),
                root.findViewById(R.id.layout_general_offers),
                root.findViewById(R.id.layout_offers_content),
                root.findViewById(R.id.progressbar_offers),
                root.findViewById(R.id.recyclerview_for_you_offers),
                root.findViewById(R.id.recyclerview_general_offers),
                root.findViewById(R.id.shimmer_offers),
                root.findViewById(R.id.swipe_refresh_offers));
    }
}
