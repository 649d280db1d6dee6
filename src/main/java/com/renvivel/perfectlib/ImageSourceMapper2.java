/*
 * Maps a list of SKU infos to ContentLoader.downloadSkuContents, passing along the image source,
 * GUID, mapping, request and status captured at creation. Only the list comes from upstream;
 * everything else is fixed per instance.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ImageSourceMapper2 implements com.microsoft.clarity.ht.e {
  private final Configuration.ImageSource source;
  private final String guid;
  /**
   * These captured values go to downloadSkuContents in the same order they are stored, ahead of
   * the list.
   */
  private final com.microsoft.clarity.np.s.c mapping;
  private final com.microsoft.clarity.eq.a request;
  private final com.microsoft.clarity.np.t status;

  private ImageSourceMapper2(
      Configuration.ImageSource source,
      String guid,
      com.microsoft.clarity.np.s.c mapping,
      com.microsoft.clarity.eq.a request,
      com.microsoft.clarity.np.t status) {
    this.source = source;
    this.guid = guid;
    this.mapping = mapping;
    this.request = request;
    this.status = status;
  }

  public static com.microsoft.clarity.ht.e create(
      Configuration.ImageSource source,
      String guid,
      com.microsoft.clarity.np.s.c mapping,
      com.microsoft.clarity.eq.a request,
      com.microsoft.clarity.np.t status) {
    return new ImageSourceMapper2(
        source, guid, mapping, request, status);
  }

  @Override
  public final Object apply(Object infos) {
    // The input is cast to a raw List, so element types are not checked here.
    return ContentLoader.downloadSkuContents(
        source, guid, mapping, request, status, (List) infos);
  }
}
