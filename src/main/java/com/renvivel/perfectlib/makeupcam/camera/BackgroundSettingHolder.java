package com.renvivel.perfectlib.makeupcam.camera;

import android.text.TextUtils;

import java.util.List;

/**
 * BackgroundSettingHolder wraps a {@link BackgroundConfig}.
 */
public final class BackgroundSettingHolder implements com.microsoft.clarity.gq.g {
    private final BackgroundConfig backgroundSetting;

    BackgroundSettingHolder(final BackgroundConfig backgroundSetting) {
        this.backgroundSetting = backgroundSetting;
    }

    /**
     * Validate the {@link BackgroundSettingHolder#backgroundSetting} must not be {@code null}.
     *
     * @throws NullPointerException throw an NullPointerException while {@link BackgroundSettingHolder#backgroundSetting} is null.
     */
    @Override
    public final void a() {
        // Throws if the holder was built without a config.
        if (backgroundSetting == null)
            throw new NullPointerException("background setting are null");
    }

    public final BackgroundConfig getBackgroundSetting() {
        return backgroundSetting;
    }

    /**
     * return true if both settings have the same name, otherwise false
     *
     * @param other the {@link BackgroundSettingHolder} to compare with
     */
    public final boolean isSameSetting(final BackgroundSettingHolder other) {
        // TextUtils.equals treats two null names as equal. Both holders must have a non-null
        // config.
        return TextUtils.equals(backgroundSetting.name, other.backgroundSetting.name);
    }

    /**
     * BackgroundSettingBuilder used to build {@link BackgroundSettingHolder}.
     */
    public static class BackgroundSettingBuilder {
        private BackgroundConfig setting;

        public BackgroundSettingBuilder setSetting(BackgroundConfig setting) {
            this.setting = setting;
            return this;
        }

        public BackgroundSettingHolder build() {
            // The config may be null, in which case a() throws and the filters stay disabled.
            return new BackgroundSettingHolder(setting);
        }
    }

    public static final class StickerItem {
        public final int bestFrameIndex;

        /**
         * Image file name.
         */
        @com.microsoft.clarity.xs.a("file_name")
        public final String fileName;

        /**
         * Image size fill mode.
         */
        @com.microsoft.clarity.xs.a("align_mode")
        public final String alignMode;

        /**
         * Sticker resource type.
         */
        @com.microsoft.clarity.xs.a("sticker_type")
        public final String stickerType;

        /**
         * Leaves every field null and bestFrameIndex at 0.
         */
        StickerItem() {
            this.fileName = null;
            this.alignMode = null;
            this.stickerType = null;
            bestFrameIndex = 0;
        }

        public StickerItem(final String fileName, final String alignMode, final String stickerType, final int bestFrameIndex) {
            this.fileName = fileName;
            this.alignMode = alignMode;
            this.stickerType = stickerType;
            this.bestFrameIndex = bestFrameIndex;
        }
    }

    /**
     * Wrapper class for background setting.
     */
    public static class BackgroundConfig {
        /**
         * All the config props used in background setting.
         */
        public final String name, directory, label;
        public final int frameCount;
        public final List<StickerItem> foregroundStickers, backgroundStickers;

        /**
         * @param name               name of the setting, used to tell settings apart.
         * @param directory          directory of the sticker files.
         * @param label              label of the setting.
         * @param frameCount         frame count of the setting.
         * @param foregroundStickers stickers of the foreground layer.
         * @param backgroundStickers stickers of the background layer.
         */
        public BackgroundConfig(String name, String directory, String label, int frameCount, List<StickerItem> foregroundStickers, List<StickerItem> backgroundStickers) {
            this.name = name;
            this.directory = directory;
            this.label = label;
            this.frameCount = frameCount;
            this.foregroundStickers = foregroundStickers;
            this.backgroundStickers = backgroundStickers;
        }
    }
}
