package com.microsoft.clarity.hu;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** The YouTube player (android-youtube-player's YouTubePlayer) under the name the app calls. */
public class e {
    private final YouTubePlayer player;

    public e(YouTubePlayer player) {
        this.player = player;
    }

    /** loadVideo(videoId, startSeconds). */
    public void h(String videoId, float startSeconds) {
        player.loadVideo(videoId, startSeconds);
    }
}
