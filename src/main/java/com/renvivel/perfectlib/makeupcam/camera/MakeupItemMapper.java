package com.renvivel.perfectlib.makeupcam.camera;

import com.microsoft.clarity.os.a;

/**
 * Maps an item through {@link CameraController.ItemProcessor}. It's meant to be
 * used as delegate.
 *
 */
final class MakeupItemMapper implements a {
    /**
     * One stateless shared instance; apply keeps no fields, so sharing across threads adds no
     * state.
     */
    final private static MakeupItemMapper instance = new MakeupItemMapper();

    // prevent instantiation
    private MakeupItemMapper() { }

    /**
     * Gets instance of {@link MakeupItemMapper}.
     *
     * @return the instance of {@link MakeupItemMapper}
     */
    public static a getInstance() {
        return instance;
    }

    /**
     * Gets mapping of an input item.
     *
     * @param input an input to map
     * @return the mapping of {@code input}
     */
    @Override
    public final Object apply(Object input) {
        // Throws ClassCastException if the input is not a HairDyeColor.
        return CameraController.ItemProcessor.mapItem((MakeupPatterns.HairDyeColor) input);
    }
}
