/*
 * Lookup tables that turn enum ordinals into small case numbers. There is one table for
 * DownloadCacheStrategy and one for is.a, and both are filled once in the static initializer.
 */
package com.renvivel.perfectlib;

abstract class EnumSwitchMaps {
   /**
    * Each table is sized to its enum's constant count. Slots not set below stay 0, which matches
    * no numbered case.
    */
   static final int[] $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy = new int[DownloadCacheStrategy.values().length];
   static final int[] $SwitchMap$com$microsoft$clarity$is$a;

   static {
      // Each assignment sits in its own try. A constant that is absent at run time raises
      // NoSuchFieldError, leaves its slot at 0, and still lets the other entries be set. For
      // example, if UPDATE_FIRST has ordinal 1, index 1 holds 2.
      try {
         $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy[DownloadCacheStrategy.CACHE_FIRST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy[DownloadCacheStrategy.UPDATE_FIRST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy[DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      // Six is.a constants get the numbers 1 to 6 in the order below; any other constant of that
      // enum maps to 0.
      $SwitchMap$com$microsoft$clarity$is$a = new int[com.microsoft.clarity.is.a.values().length];
      try {
         $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.SKIN_TONER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.HAIR_DYE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_WEAR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.HAIR_BAND.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NECKLACE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EARRINGS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
