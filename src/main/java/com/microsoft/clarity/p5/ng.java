/*
 * Looks up the four countdown fields by id under the given root and hands them to mg positionally.
 * pe passes the included loot timer view as that root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/view_timertext.xml that the app's mapper makes. */
public class ng extends mg {
    public ng(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.text_view_days),
                root.findViewById(R.id.text_view_hours),
                root.findViewById(R.id.text_view_minutes),
                root.findViewById(R.id.text_view_seconds));
    }
}
