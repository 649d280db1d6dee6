/*
 * Immutable library settings, filled in through a Builder and copied field by field by the private
 * constructor. The builder starts with the FILE image source, SD sticker quality, false flags and
 * null paths and ids. The model path is the one required value: its setter rejects null and the
 * constructor checks it again, so build() fails if setModelPath was never called. toString lists
 * every field.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.base.ToStringHelpers;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Objects;

@Keep
@KeepPublicClassMembers
public final class Configuration {
    /**
     * Built with an assets model path and all other values left at the builder defaults.
     */
    static final Configuration DEFAULT = builder().setModelPath(PerfectLib.ModelPath.assets("")).build();
    final PerfectLib.ModelPath modelPath;
    final Path preloadPath;
    final Path configFile;
    final ImageSource imageSource;
    final FunStickerQuality funStickerQuality;
    final String userId;
    final boolean developerMode;
    final boolean mappingMode;
    final boolean previewMode;
    final String skinCareSurveyId;
    final String skinCareSettingId;

    @Keep
    @KeepPublicClassMembers
    public static final class Builder {
        private PerfectLib.ModelPath modelPath;
        private Path preloadPath;
        private Path configFile;
        /**
         * The image source and sticker quality start from these defaults, so they are never null
         * in a built Configuration.
         */
        private ImageSource imageSource = ImageSource.FILE;
        private FunStickerQuality funStickerQuality = FunStickerQuality.SD;
        private String userId;
        private String skinCareSurveyId;
        private String skinCareSettingId;
        private boolean developerMode;
        private boolean mappingMode;
        private boolean previewMode;

        public final Builder setModelPath(PerfectLib.ModelPath modelPath) {
            // A null model path is rejected here, at the call, instead of later in build().
            this.modelPath = (PerfectLib.ModelPath) Objects.requireNonNull(modelPath, "modelPath can't be null");
            return this;
        }

        /**
         * The preload path, config file and user id take null without a check and keep it.
         */
        public final Builder setPreloadPath(Path preloadPath) {
            this.preloadPath = preloadPath;
            return this;
        }

        public final Builder setConfigFile(Path configFile) {
            this.configFile = configFile;
            return this;
        }

        public final Builder setImageSource(ImageSource imageSource) {
            this.imageSource = (ImageSource) Objects.requireNonNull(imageSource, "imageSource can't be null");
            return this;
        }

        public final Builder setFunStickerQuality(FunStickerQuality funStickerQuality) {
            this.funStickerQuality = (FunStickerQuality) Objects.requireNonNull(funStickerQuality, "funStickerQuality can't be null");
            return this;
        }

        public final Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public final Builder setDeveloperMode(boolean developerMode) {
            this.developerMode = developerMode;
            return this;
        }

        public final Builder setMappingMode(boolean mappingMode) {
            this.mappingMode = mappingMode;
            return this;
        }

        public final Builder setPreviewMode(boolean previewMode) {
            this.previewMode = previewMode;
            return this;
        }

        /**
         * Both ids are set together and neither may be null; once set on a builder they cannot be
         * cleared again.
         */
        public final Builder setSkinCareRecommendationId(String surveyId, String settingId) {
            this.skinCareSurveyId = (String) Objects.requireNonNull(surveyId);
            this.skinCareSettingId = (String) Objects.requireNonNull(settingId);
            return this;
        }

        /**
         * Each call snapshots the builder's current values into a new Configuration, so one
         * builder can produce several configurations.
         */
        public final Configuration build() {
            return new Configuration(this);
        }
    }

    @Keep
    @KeepPublicClassMembers
    public enum FunStickerQuality {
        SD,
        HD
    }

    @Keep
    @KeepPublicClassMembers
    public enum ImageSource {
        FILE,
        URL
    }

    private Configuration(Builder builder) {
        // Repeats the null check to catch a builder on which setModelPath was never called.
        this.modelPath = (PerfectLib.ModelPath) Objects.requireNonNull(builder.modelPath, "modelPath can't be null");
        this.preloadPath = builder.preloadPath;
        this.configFile = builder.configFile;
        this.imageSource = builder.imageSource;
        this.funStickerQuality = builder.funStickerQuality;
        this.userId = builder.userId;
        this.developerMode = builder.developerMode;
        this.mappingMode = builder.mappingMode;
        this.previewMode = builder.previewMode;
        this.skinCareSurveyId = builder.skinCareSurveyId;
        this.skinCareSettingId = builder.skinCareSettingId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The config file is printed under the label configurationFile.
     */
    public final String toString() {
        return ToStringHelpers.forName("Configuration").add("modelPath", this.modelPath).add("preloadPath", this.preloadPath).add("configurationFile", this.configFile).add("imageSource", this.imageSource).add("funStickerQuality", this.funStickerQuality).add("userId", this.userId).addBoolean("isDeveloperMode", this.developerMode).addBoolean("isMappingMode", this.mappingMode).addBoolean("isPreviewMode", this.previewMode).add("skinCareSurveyId", this.skinCareSurveyId).add("skinCareSettingId", this.skinCareSettingId).toString();
    }
}
