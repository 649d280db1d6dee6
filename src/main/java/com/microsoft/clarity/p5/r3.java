/*
 * Looks up the toolbar and the player view by id in root once, in the constructor, and keeps them
 * in final fields; s3 forwards to this constructor. Either field is null if its id is missing from
 * root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** Binding of layout/activity_you_tube.xml: the toolbar (C) and the player view (D). */
public abstract class r3 extends androidx.databinding.l {
    public final Toolbar C;
    public final YouTubePlayerView D;

    protected r3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.toolbar);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.youtube_player_view);
    }
}
