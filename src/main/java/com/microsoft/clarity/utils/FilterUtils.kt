/*
 * Keeps the options in their order and turns a null options list into an empty result; each call
 * builds a new ArrayList.
 */
package com.microsoft.clarity.utils

import com.app.sugarcosmetics.entity.FilterConvertedObject

/** The options of a filter group as the filter screen lists them, each with its ticked state. */
object FilterUtils {
    /** Every option unticked. */
    @JvmStatic
    fun evaluateFiltersList(options: ArrayList<String>?): ArrayList<FilterConvertedObject> =
        options.orEmpty().mapTo(ArrayList()) { FilterConvertedObject(it, false) }

    /**
     * Every option of the group, ticked when the applied values hold it (a colour option
     * "red-FF0000" is applied as "red").
     */
    @JvmStatic
    fun evaluateAppliedFilterOptions(options: ArrayList<String>?, applied: ArrayList<String>?): ArrayList<FilterConvertedObject> =
        options.orEmpty().mapTo(ArrayList()) {
            // With applied [red], the option red-FF0000 is ticked and blue is not; an option
            // without a hyphen is compared whole both times, and a null applied list ticks
            // nothing.
            FilterConvertedObject(it, applied.orEmpty().contains(it) || applied.orEmpty().contains(it.substringBefore("-")))
        }
}
