/*
 * The settings list given at creation is held by reference. On apply it is passed, with the
 * incoming Map, to ContentLoader.mapSettingsProductGuid, and that call's result is returned.
 */
package com.renvivel.perfectlib;

/**
 * Fills the product GUIDs into the settings.
 */
final class SettingsMapper implements com.microsoft.clarity.ht.e {
    private final java.util.List settings;

    private SettingsMapper(java.util.List settings) {
        this.settings = settings;
    }

    static com.microsoft.clarity.ht.e create(java.util.List settings) {
        return new SettingsMapper(settings);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.mapSettingsProductGuid(settings, (java.util.Map) value);
    }
}
