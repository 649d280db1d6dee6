package com.fentavio.storyly.exoplayer2;

public final class R {
  private R() {}

  public static final class string {
    public static final int exo_download_completed = 2131951839;
    public static final int exo_download_description = 2131951840;
    public static final int exo_download_downloading = 2131951841;
    public static final int exo_download_failed = 2131951842;
    public static final int exo_download_notification_channel_name = 2131951843;
    public static final int exo_download_paused = 2131951844;
    public static final int exo_download_paused_for_network = 2131951845;
    public static final int exo_download_paused_for_wifi = 2131951846;
    public static final int exo_download_removing = 2131951847;
  }
}
