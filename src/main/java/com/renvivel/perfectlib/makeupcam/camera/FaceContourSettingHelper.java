/*
 * Static helpers that read the face contour entry out of a MakeupSettings and answer questions
 * about its highlight and contour parts. Each lookup goes through findSettings, which gives null
 * unless the settings hold a FaceContourSettings under the FACE_CONTOUR feature, so every getter
 * has a fallback: null, an empty list, 50, an empty string or -1. The per-subtype getters check
 * the highlight first and then the contour, returning the first part whose type matches.
 * buildPayloadBuilder changes point intensities on copies of the parts and packs them into a new
 * builder.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FaceContourSettingHelper {
    /**
     * Feature key under which the contour payload is looked up; its active flag also gates
     * buildPayloadBuilder.
     */
    private static final com.microsoft.clarity.is.a defaultShimmer = com.microsoft.clarity.is.a.FACE_CONTOUR;

    /**
     * Copies the setting, then sets the intensity on the copy's selected point, the entry at index
     * getWeight(); the copy constructor rebuilds the point list through CopyMapper, so the source
     * setting's points keep their old intensity. A weight outside the list throws
     * IndexOutOfBoundsException from List.get.
     */
    private static FaceContourSettings.ContourSetting applyIntensity(FaceContourSettings.ContourSetting setting, int intensity) {
        FaceContourSettings.ContourSetting result = new FaceContourSettings.ContourSetting(setting);
        result.getPoints().get(result.getWeight()).setIntensity(intensity);
        return result;
    }

    /**
     * Null when the feature has no payload or the payload is some other type; instanceof is also
     * false for a null payload.
     */
    private static FaceContourSettings findSettings(MakeupSettings settings) {
        Object payload = settings.getObjectByFeature(defaultShimmer);
        if (payload instanceof FaceContourSettings) {
            return (FaceContourSettings) payload;
        }

        return null;
    }

    public static FaceContourSettings.ContourSetting getContourSetting(MakeupSettings settings) {
        FaceContourSettings contourSetting = findSettings(settings);
        if (contourSetting == null) {
            return null;
        }

        return contourSetting.getContour();
    }

    /**
     * Only the selected point, at index getWeight(), is returned, as an immutable one-element
     * list; a null setting gives an immutable empty list.
     */
    public static List<MakeupPatterns.HairDyeColor> getItems(FaceContourSettings.ContourSetting setting) {
        if (setting == null) {
            return Collections.emptyList();
        }

        return Collections.singletonList(setting.getPoints().get(setting.getWeight()));
    }

    /**
     * Gathers the selected point of each part whose type equals subType, highlight first; e.g. if
     * both parts have type HIGHLIGHT and subType is HIGHLIGHT, the list holds two entries. The
     * result is a new mutable ArrayList, empty when nothing matches.
     */
    public static List<MakeupPatterns.HairDyeColor> collectItems(MakeupSettings settings, com.microsoft.clarity.is.b subType) {
        List<MakeupPatterns.HairDyeColor> result = new ArrayList<MakeupPatterns.HairDyeColor>();
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);

        if (highlightSetting != null) {
            if (highlightSetting.getType() == subType) {
                result.addAll(getItems(highlightSetting));
            }
        }

        if (contourSetting != null) {
            if (contourSetting.getType() == subType) {
                result.addAll(getItems(contourSetting));
            }
        }

        return result;
    }

    /**
     * Overall intensity of the stored payload, or 50 when there is none, which matches the Builder
     * default.
     */
    public static int getIntensity(MakeupSettings settings) {
        final FaceContourSettings faceContourSettings = findSettings(settings);
        if (faceContourSettings == null) {
            return 50;
        }

        return faceContourSettings.getIntensity();
    }

    public static FaceContourSettings.ContourSetting getHighlightSetting(MakeupSettings settings) {
        FaceContourSettings contourSetting = findSettings(settings);
        if (contourSetting == null) {
            return null;
        }

        return contourSetting.getHighlight();
    }

    /**
     * Returns null unless the feature is active, the map is non-empty and at least one entry
     * changes an existing part. Only the first value of each array is used. Example: map
     * {HIGHLIGHT: [30]} with both parts present gives a builder whose highlight is a copy with its
     * selected point at 30, whose contour is the stored contour object itself, and whose intensity
     * is the stored overall intensity.
     */
    public static FaceContourSettings.Builder buildPayloadBuilder(MakeupSettings settings, Map<com.microsoft.clarity.is.b, int[]> intensities) {
        FaceContourSettings.Builder payloadBuilder = null;
        final boolean isFeatureEnabled = settings.isActive(defaultShimmer);
        com.microsoft.clarity.rp.q.c("FaceContourSettingHelper", "[getNewPayloadBuilderIfNeed] isFeatureEnable=" + isFeatureEnabled + " intensities.isEmpty()=" + intensities.isEmpty());
        if (isFeatureEnabled && !intensities.isEmpty()) {
            FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
            FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
            com.microsoft.clarity.rp.q.c("FaceContourSettingHelper", "[getNewPayloadBuilderIfNeed] highlightSetting=" + highlightSetting + " contourSetting=" + contourSetting);

            FaceContourSettings.ContourSetting highlight = null;
            FaceContourSettings.ContourSetting contour = null;

            for (Map.Entry<com.microsoft.clarity.is.b, int[]> entry : intensities.entrySet()) {
                com.microsoft.clarity.is.b subType = entry.getKey();
                int[] newIntensities = entry.getValue();

                // Empty arrays are logged and skipped, so such an entry never counts as a change.
                if (newIntensities.length == 0) {
                    com.microsoft.clarity.rp.q.c("FaceContourSettingHelper", "ItemSubType=" + subType + " newIntensities.length=0");
                    continue;
                }

                // A subtype whose part is absent from the settings is ignored, as is any key other
                // than HIGHLIGHT and CONTOUR.
                if (subType == com.microsoft.clarity.is.b.HIGHLIGHT && highlightSetting != null) {
                    highlight = applyIntensity(highlightSetting, newIntensities[0]);
                } else if (subType == com.microsoft.clarity.is.b.CONTOUR && contourSetting != null) {
                    contour = applyIntensity(contourSetting, newIntensities[0]);
                }
            }

            // Unchanged parts are carried over as the stored objects, not copies.
            if (highlight != null || contour != null) {
                FaceContourSettings.Builder newPayloadBuilder = new FaceContourSettings.Builder();
                newPayloadBuilder.setHighlight(highlight != null ? highlight : highlightSetting);
                newPayloadBuilder.setContour(contour != null ? contour : contourSetting);
                newPayloadBuilder.setIntensity(getIntensity(settings));

                payloadBuilder = newPayloadBuilder;
            }
        }

        return payloadBuilder;
    }

    /**
     * Looks in the highlight, then the contour, and gives an empty string when neither matches or
     * the payload is absent.
     */
    public static String getCategoryOf(MakeupSettings settings, com.microsoft.clarity.is.b itemSubType) {
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        if (highlightSetting != null && highlightSetting.getType() == itemSubType) {
            return highlightSetting.getCategory();
        }

        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
        if (contourSetting != null && contourSetting.getType() == itemSubType) {
            return contourSetting.getCategory();
        }

        return "";
    }

    /**
     * Same lookup and result as getCategoryOf.
     */
    public static String getCategory(MakeupSettings settings, com.microsoft.clarity.is.b itemSubType) {
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        if (highlightSetting != null && highlightSetting.getType() == itemSubType) {
            return highlightSetting.getCategory();
        }

        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
        if (contourSetting != null && contourSetting.getType() == itemSubType) {
            return contourSetting.getCategory();
        }

        return "";
    }

    public static String getLabel(MakeupSettings settings, com.microsoft.clarity.is.b itemSubType) {
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        if (highlightSetting != null && highlightSetting.getType() == itemSubType) {
            return highlightSetting.getLabel();
        }

        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
        if (contourSetting != null && contourSetting.getType() == itemSubType) {
            return contourSetting.getLabel();
        }

        return "";
    }

    public static String getResourceId(MakeupSettings settings, com.microsoft.clarity.is.b itemSubType) {
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        if (highlightSetting != null && highlightSetting.getType() == itemSubType) {
            return highlightSetting.getResourceId();
        }

        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
        if (contourSetting != null && contourSetting.getType() == itemSubType) {
            return contourSetting.getResourceId();
        }

        return "";
    }

    public static String getKey(MakeupSettings settings, com.microsoft.clarity.is.b itemSubType) {
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        if (highlightSetting != null && highlightSetting.getType() == itemSubType) {
            return highlightSetting.getKey();
        }

        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
        if (contourSetting != null && contourSetting.getType() == itemSubType) {
            return contourSetting.getKey();
        }

        return "";
    }

    /**
     * Gives -1 when no part matches, the same value that marks an id not yet assigned by
     * FaceContourSettings.assignId.
     */
    public static int getId(MakeupSettings settings, com.microsoft.clarity.is.b itemSubType) {
        FaceContourSettings.ContourSetting highlightSetting = getHighlightSetting(settings);
        if (highlightSetting != null && highlightSetting.getType() == itemSubType) {
            return highlightSetting.getId();
        }

        FaceContourSettings.ContourSetting contourSetting = getContourSetting(settings);
        if (contourSetting != null && contourSetting.getType() == itemSubType) {
            return contourSetting.getId();
        }

        return -1;
    }
}
