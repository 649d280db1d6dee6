/*
 * Shared listener for four-way split-screen index switches; onIndexSwitched ignores the index it
 * receives and always returns the result of
 * PhotoMakeup$On4SplitScreenIndexSwitchListener$.access$4200.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupIndexSwitchListener implements PhotoMakeup.On4SplitScreenIndexSwitchListener {
   private static final PhotoMakeupIndexSwitchListener INSTANCE = new PhotoMakeupIndexSwitchListener();

   private PhotoMakeupIndexSwitchListener() {
   }

   public static PhotoMakeup.On4SplitScreenIndexSwitchListener instance() {
      return INSTANCE;
   }

   @Override
   public final com.microsoft.clarity.dt.h onIndexSwitched(int index) {
      return PhotoMakeup$On4SplitScreenIndexSwitchListener$.access$4200();
   }
}
