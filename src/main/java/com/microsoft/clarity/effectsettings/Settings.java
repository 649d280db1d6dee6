/*
 * Only namespaces Info and cannot be instantiated. Info's getters all default to null, so an
 * implementation overrides just the values it sets, and a caller must treat null as not set rather
 * than as empty text or zero.
 */
package com.microsoft.clarity.effectsettings;

/** The settings of a look's color effect, as text. */
public final class Settings {
    private Settings() {
    }

    /**
     * The nail finish values an effect may set over its pattern's. A value the effect does not set
     * is null (the effect settings hq.b.b_2 of this tree set none of them).
     */
    public interface Info {
        default String getTransparency() { return null; }
        default String getContrast() { return null; }
        default String getFinishType() { return null; }
        default String getReflection() { return null; }
        default String getRoughness() { return null; }
        default String getPaletteSize() { return null; }
        default String getPaletteIndex() { return null; }
        default String getPatternOrder() { return null; }
    }
}
