/*
 * Builds the comments-screen binding by looking each view up by id in root and passing them to
 * p2's constructor in the order it takes them; the included toolbar is wrapped in ic first.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_comments.xml that the app's mapper makes. */
public class q2 extends p2 {
    public q2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // Arguments match by position, so adding or moving a view means changing p2's parameter
        // list and this call together; an id absent from root gives null.
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.include_toolbar)),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.textview_no_comments),
                root.findViewById(R.id.recycler_view_comments),
                root.findViewById(R.id.layout_reply),
                root.findViewById(R.id.textview_replying_to),
                root.findViewById(R.id.imageview_close_reply),
                root.findViewById(R.id.text_input_comment),
                root.findViewById(R.id.edittext_comment),
                root.findViewById(R.id.imageview_emoji),
                root.findViewById(R.id.imageview_send));
    }
}
