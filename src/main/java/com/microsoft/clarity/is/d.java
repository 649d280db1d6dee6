/*
 * Lists the feature names reported in usage events. UNDEFINED comes first, at ordinal 0, as the
 * entry for no known feature.
 */
package com.microsoft.clarity.is;

/**
 * The feature names that the SDK's usage events report.
 */
public enum d {
    UNDEFINED,
    Eyeshadow,
    Eyelashes,
    Eyeliner,
    Blush,
    Foundation,
    Lipstick,
    LipLiner,
    HairColor,
    EyeColor,
    Eyebrows,
    FaceArt,
    Eyewear,
    Earrings,
    Headband,
    Necklace,
    Concealer,
    Bronzer,
    FaceContourPattern,
    FaceHighlight,
    HighlightContour,
    TeethWhitener,
    SkinSmoother,
    FaceReshape,
    Background,
    Nails,
    Ring,
    Watch,
    Bracelet,
}
