/*
 * Single-method interface for any object that can hand back a result.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public interface ResultHolder {
  com.microsoft.clarity.ed.v getResult();
}
