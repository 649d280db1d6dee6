package com.microsoft.clarity.iu;

import com.microsoft.clarity.hu.e;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/** android-youtube-player's AbstractYouTubePlayerListener under the name the app calls: q(player) is onReady. */
public abstract class a extends AbstractYouTubePlayerListener {

    public abstract void q(e youTubePlayer);

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        q(new e(youTubePlayer));
    }
}
