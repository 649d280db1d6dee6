/*
 * Cache loader that fills a missing entry by asking the camera controller to load the requested
 * type, always passing true as the second argument.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.thirdparty.com.google.common.cache.CacheLoader;

class CameraCacheLoader extends CacheLoader {
   private CameraController camera;

   CameraCacheLoader(CameraController camera) {
      this.camera = camera;
   }

   @Override
   public Object load(Object type) {
      return this.camera.loadByType((com.microsoft.clarity.is.a)type, true);
   }
}
