/*
 * Keeps one shared, stateless Comparator that orders MakeupPatterns.ColorEffect values by
 * delegating to ContentLoader.compareColorEffects. Comparing objects of any other type throws
 * ClassCastException at the casts.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Comparator;

final class CameraItemComparator implements Comparator {

  private static final CameraItemComparator INSTANCE;

  static {
    INSTANCE = new CameraItemComparator();
  }

  private CameraItemComparator() {
  }

  public static Comparator getInstance() {
    return CameraItemComparator.INSTANCE;
  }

  @Override
  public final int compare(Object object, Object object1) {
    return ContentLoader.compareColorEffects(((MakeupPatterns.ColorEffect) object), ((MakeupPatterns.ColorEffect) object1));
  }
}
