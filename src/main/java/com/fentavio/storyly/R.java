package com.fentavio.storyly;

/** The stories SDK's resources, which stand among the app's. */
public final class R {
    private R() {}

    public static final class string {
        public static final int st_vod_replay_button_text = com.app.sugarcosmetics.R.string.st_vod_replay_button_text;
        public static final int st_vod_next_button_text = com.app.sugarcosmetics.R.string.st_vod_next_button_text;
    }
}
