/*
 * Looks up the saved-videos views under root and passes them to x2 by position. The included
 * toolbar gets its own binding, an ic built over that included root with the same component.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_saved_videos.xml that the app's mapper makes. */
public class y2 extends x2 {
    public y2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.include_toolbar)),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.layout_no_saved_videos),
                root.findViewById(R.id.text_button_explore_now),
                root.findViewById(R.id.recycler_view_saved_videos));
    }
}
