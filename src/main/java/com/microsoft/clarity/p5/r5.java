/*
 * Finds the banner card, its image and the included timer by id and passes them to q5 by position;
 * the timer view is wrapped in ng.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/adapter_loot_status_after_registration.xml that the app's mapper makes. */
public class r5 extends q5 {
    public r5(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.card_loot_banner),
                root.findViewById(R.id.image_view_loot_banner),
                new ng(bindingComponent, root.findViewById(R.id.include_loot_timer)));
    }
}
