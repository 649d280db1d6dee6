/*
 * Immutable logging settings for logcat and a file logger, each with an enabled flag and an int
 * level. The Builder's package-private fields are read directly by the package-private
 * constructor. A builder with no calls gives both loggers disabled, both levels 0 and a null
 * folder.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.base.ToStringHelpers;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.io.File;
import java.util.Objects;

@Keep
@KeepPublicClassMembers
public final class DebugMode {
    final boolean logcatEnabled;
    final int logcatLevel;
    final boolean fileLoggerEnabled;
    final File fileLoggerFolder;
    final int fileLoggerLevel;

    @Keep
    @KeepPublicClassMembers
    public static final class Builder {
        boolean logcatEnabled;
        int logcatLevel;
        boolean fileLoggerEnabled;
        File fileLoggerFolder;
        int fileLoggerLevel;

        /**
         * The level is stored as given, with no range check.
         */
        public final Builder enableLogcat(int level) {
            this.logcatEnabled = true;
            this.logcatLevel = level;
            return this;
        }

        /**
         * Only the flag is cleared; the earlier level stays in the builder and is copied into the
         * built DebugMode.
         */
        public final Builder disableLogcat() {
            this.logcatEnabled = false;
            return this;
        }

        /**
         * The folder must be non-null only when enabling; the null check throws before any field
         * changes.
         */
        public final Builder enableFileLogger(File logFolder, int level) {
            Objects.requireNonNull(logFolder, "logFolder can't be null");
            this.fileLoggerEnabled = true;
            this.fileLoggerFolder = logFolder;
            this.fileLoggerLevel = level;
            return this;
        }

        /**
         * The folder and level set earlier are kept and copied into the built object, only the
         * flag turns false.
         */
        public final Builder disabledFileLogger() {
            this.fileLoggerEnabled = false;
            return this;
        }

        /**
         * Each call copies the builder's current values, so later builder changes do not affect an
         * already built DebugMode.
         */
        public final DebugMode build() {
            return new DebugMode(this);
        }

    }

    DebugMode(Builder builder) {
        this.logcatEnabled = builder.logcatEnabled;
        this.logcatLevel = builder.logcatLevel;
        this.fileLoggerEnabled = builder.fileLoggerEnabled;
        this.fileLoggerFolder = builder.fileLoggerFolder;
        this.fileLoggerLevel = builder.fileLoggerLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final String toString() {
        return ToStringHelpers.forName("DebugMode").addBoolean("isLogcatEnabled", this.logcatEnabled).addInt("logcatLevel", this.logcatLevel).addBoolean("isFileLoggerEnabled", this.fileLoggerEnabled).add("fileLoggerFolder", this.fileLoggerFolder).addInt("fileLoggerLevel", this.fileLoggerLevel).toString();
    }

}
