/*
 * Looks up the progress bar, the categories list and the skip and done buttons by id, and passes
 * them positionally to n2. As a result, button_skip lands in C and button_done in B.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_category.xml that the app's mapper makes. */
public class o2 extends n2 {
    public o2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.recycler_view_categories),
                root.findViewById(R.id.button_skip),
                root.findViewById(R.id.button_done));
    }
}
