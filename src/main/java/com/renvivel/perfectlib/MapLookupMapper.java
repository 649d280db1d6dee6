/*
 * Looks up SKU metadata for one fixed GUID in each emitted content map, through
 * ContentLoader.requireSkuMetadata.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class MapLookupMapper implements com.microsoft.clarity.ht.e {

  private final String guid;

  private MapLookupMapper(String guid) {
    this.guid = guid;
  }

  public static com.microsoft.clarity.ht.e create(String guid) {
    return new MapLookupMapper(guid);
  }

  /**
   * Declared to throw Exception, which lets requireSkuMetadata raise a checked error out of apply.
   */
  @Override
  public final Object apply(Object contentMap) throws Exception {
    return ContentLoader.requireSkuMetadata(guid, (Map) contentMap);
  }
}
