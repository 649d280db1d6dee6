/*
 * Looks up the streaming player's video view, like animation and text views under the root, and
 * passes them to c7's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/adapter_sugar_streaming_player.xml that the app's mapper makes. */
public class d7 extends c7 {
    /**
     * The arguments are positional, so their order must match c7's parameters; a reordering can
     * compile and wire the wrong view.
     */
    public d7(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.video_view_player),
                root.findViewById(R.id.lottie_like),
                root.findViewById(R.id.textview_title),
                root.findViewById(R.id.textview_like),
                root.findViewById(R.id.textview_save),
                root.findViewById(R.id.textview_comments),
                root.findViewById(R.id.textview_likes_list),
                root.findViewById(R.id.textview_shop));
    }
}
