/*
 * Every playback method does nothing by default, so a layer overrides only the controls it
 * supports. Only onSafeFrame must be written by each subclass, and seekToPercent takes its target
 * as a whole percent.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.widget.FrameLayout;

/** A layer of a shown story (video, image, text ...): the playback controls the story view drives. */
public abstract class StorylyLayerView extends FrameLayout {

    public StorylyLayerView(Context context) {
        super(context);
    }

    public void play() {
    }

    public void pause() {
    }

    public void reset() {
    }

    public void rewind() {
    }

    public void fastForward() {
    }

    public void seekToPercent(int percent) {
    }

    public abstract void onSafeFrame(com.microsoft.clarity.mb.u safeFrame);
}
