/*
 * Holds a single string and, when called, returns what EffectCompositor produces for it, deferring
 * that work to whoever executes the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NamedCallable implements Callable {
   private final String name;

   private NamedCallable(String name) {
      this.name = name;
   }

   public static Callable of(String name) {
      return new NamedCallable(name);
   }

   public final Object call() {
      return EffectCompositor.access$5200(this.name);
   }
}
