/*
 * Captures a Configuration.ImageSource at creation. Each call to run passes that source to
 * CacheStrategyContentUpdater.updateDownloadedRows, so the update happens only when run is called.
 */
package com.renvivel.perfectlib;

final class ImageSourceAction implements com.microsoft.clarity.ht.a {

  private final Configuration.ImageSource source;

  private ImageSourceAction(Configuration.ImageSource source) {
    super();
    this.source = source;
  }

  public static com.microsoft.clarity.ht.a create(Configuration.ImageSource source) {
    return new ImageSourceAction(source);
  }

  @Override
  public final void run() {
    CacheStrategyContentUpdater.updateDownloadedRows(this.source);
  }
}
