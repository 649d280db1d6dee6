/*
 * Defers a look-update-first load: call passes the stored path, progress object, image source and
 * listener to ContentLoader.newLookUpdateFirstStrategySingle and returns what that method builds.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ImageSourceCallable implements Callable {
   private final String path;
   private final com.microsoft.clarity.np.t progress;
   private final Configuration.ImageSource source;
   private final com.microsoft.clarity.eq.a listener;

   private ImageSourceCallable(String path, com.microsoft.clarity.np.t progress, Configuration.ImageSource source, com.microsoft.clarity.eq.a listener) {
      this.path = path;
      this.progress = progress;
      this.source = source;
      this.listener = listener;
   }

   public static Callable create(String path, com.microsoft.clarity.np.t progress, Configuration.ImageSource source, com.microsoft.clarity.eq.a listener) {
      return new ImageSourceCallable(path, progress, source, listener);
   }

   @Override
   public final Object call() {
      // Each call invokes the loader anew with the same captured arguments, so calling this
      // Callable twice makes two separate loader calls.
      return ContentLoader.newLookUpdateFirstStrategySingle(this.path, this.progress, this.source, this.listener);
   }
}
