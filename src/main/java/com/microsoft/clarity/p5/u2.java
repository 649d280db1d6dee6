/*
 * Looks up the six views of the personalised home layout by id and passes them to t2, whose
 * parameter order fixes the field each lands in; a view of another type throws ClassCastException
 * here.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_personalised_home.xml that the app's mapper makes. */
public class u2 extends t2 {
    public u2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.textview_for_you),
                root.findViewById(R.id.img_edit_category),
                root.findViewById(R.id.recycler_view_categories),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.recycler_view_feed));
    }
}
