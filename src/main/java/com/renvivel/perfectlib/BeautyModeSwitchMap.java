/*
 * Holds a static table that turns the ordinal of each constant of the nested enum b into a case
 * number from 1 to 4, so that a switch can use it as a key.
 */
package com.renvivel.perfectlib;

// Maps content type ordinals to switch case indices.
abstract class BeautyModeSwitchMap
{
    /**
     * The array is sized to the enum's constant count, so every ordinal is a valid index; any
     * ordinal not set below stays 0.
     */
    static final int[] CONTENT_TYPE_MAP = new int[com.microsoft.clarity.aq.a.b.values().length];

    static
    {
        try
        {
            // Each assignment has its own try, so a constant missing at run time
            // (NoSuchFieldError) skips only that entry.
            CONTENT_TYPE_MAP[com.microsoft.clarity.aq.a.b.MAKEUP_LOOK.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CONTENT_TYPE_MAP[com.microsoft.clarity.aq.a.b.NAIL_LOOK.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CONTENT_TYPE_MAP[com.microsoft.clarity.aq.a.b.SKU.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CONTENT_TYPE_MAP[com.microsoft.clarity.aq.a.b.TUTORIAL.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
    }
}
