package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/view_clock.xml that the app's mapper makes. */
public class dg extends cg {
    public dg(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.text_view_minute_clock),
                root.findViewById(R.id.layout_minute_clock),
                root.findViewById(R.id.image_view_minute_clock),
                root.findViewById(R.id.progress_minute_clock));
    }
}
