/*
 * Finds the toolbar include, progress bar, empty text and likes list by id and passes them to r2
 * in its positional order; the toolbar is wrapped in ic.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_like.xml that the app's mapper makes. */
public class s2 extends r2 {
    public s2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.include_toolbar)),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.textview_no_likes),
                root.findViewById(R.id.recycler_view_likes));
    }
}
