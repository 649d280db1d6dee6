/*
 * Nails is the only constant, so every session is counted under it.
 */
package com.microsoft.clarity.feature;

/** The try-on features a usage session is counted under. */
public enum FeatureType {
    Nails
}
