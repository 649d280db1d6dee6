/*
 * Reads the player field on every run rather than holding on to it, so a player detached between
 * ticks is skipped. The two values go to onTimeUpdated in the order G, then r.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import com.fentavio.storyly.exoplayer2.core.f;

/** The video layer's timer tick: reports the player's position and duration while a player is attached. */
final class PlayerRunnable implements Runnable {
    private final StorylyVideoLayerView layerView;

    PlayerRunnable(StorylyVideoLayerView layerView) {
        this.layerView = layerView;
    }

    @Override
    public void run() {
        f player = layerView.player;
        if (player != null) {
            layerView.getOnTimeUpdated$storyly_release().invoke(player.G(), player.r());
        }
    }
}
