/*
 * Builds the streaming-player binding by looking up the toolbar, progress bar and player pager
 * under root and passing them to v2 in that order.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_player.xml that the app's mapper makes. */
public class w2 extends v2 {
    public w2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.view_pager_player));
    }
}
