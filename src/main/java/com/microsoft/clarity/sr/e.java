/*
 * Holds a pattern entry's attributes as strings that start empty. patternMask stays null until it
 * is set, so readers check it before reading the ratios.
 */
package com.microsoft.clarity.sr;

/**
 * A pattern entry of a SKU item's content: its own GUID and the GUID of the pattern component it
 * uses; e_2 is the placement of a hand accessory's mask.
 */
public class e {
    public String attr_guid = "";
    public String attr_patternGuid = "";
    public e_2 patternMask;

    /**
     * How far a ring, bracelet or watch sits from the hand's key points, as ratios; an empty ratio
     * means the mask's own default.
     */
    public static class e_2 {
        /**
         * The ratios are kept as text, so readers must parse them and handle the empty string.
         */
        public String attr_object_distance_ratio = "";
        public String attr_object_distance_ratio_back = "";
        public String attr_object_distance_ratio_palm = "";
    }
}
