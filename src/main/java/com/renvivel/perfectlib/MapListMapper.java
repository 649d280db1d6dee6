/*
 * Maps an IDC map to ContentLoader.mapSettingsProductGuid, paired with the record list captured at
 * creation.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;

final class MapListMapper implements com.microsoft.clarity.ht.e {
  private final List records;

  private MapListMapper(List records) {
    this.records = records;
  }

  public static com.microsoft.clarity.ht.e create(List records) {
    return new MapListMapper(records);
  }

  @Override
  public final Object apply(Object idcMap) {
    // The captured records go first and the incoming map, cast to raw Map, second.
    return ContentLoader.mapSettingsProductGuid(records, (Map) idcMap);
  }
}
