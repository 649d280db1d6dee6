/*
 * Holds the current switches in the volatile a_6, which is always replaced with a new immutable d
 * rather than changed, so readers on any thread see a consistent pair. a() rebuilds it from the
 * properties file and b() resets it. The logcat and file keys are read with Boolean.parseBoolean,
 * so only a value equal to "true", ignoring case, turns a switch on.
 */
package com.microsoft.clarity.eq;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Debug switches a developer puts in a "perfectlib_debug.properties" file in the app's external
 * files folder: logcat=true and file=true turn the SDK's log on before setDebugMode can.
 */
public final class d {
    public static volatile d a_6 = new d(false, false);

    public final boolean logcat;
    public final boolean file;

    private d(boolean logcat, boolean file) {
        this.logcat = logcat;
        this.file = file;
    }

    /**
     * Reads the file; without one every switch is off.
     */
    public static void a() throws FileNotFoundException {
        final File folder = com.microsoft.clarity.cp.a.d().getExternalFilesDir(null);
        final File config = folder == null ? null : new File(folder, "perfectlib_debug.properties");
        if (config == null || !config.isFile()) {
            a_6 = new d(false, false);
            return;
        }
        final Properties properties = new Properties();
        try (InputStream in = new FileInputStream(config)) {
            properties.load(in);
        } catch (FileNotFoundException e) {
            // A file that vanished between the isFile check and the open is passed on to the
            // caller instead of leaving the switches off.
            throw e;
        } catch (IOException e) {
            com.microsoft.clarity.rp.q.f("DebugConfig", "read " + config, e);
        }
        // After a failed read, properties holds whatever loaded before the error, possibly
        // nothing, and a missing key reads as false.
        a_6 = new d(Boolean.parseBoolean(properties.getProperty("logcat")), Boolean.parseBoolean(properties.getProperty("file")));
    }

    /**
     * Back to every switch off, as on release.
     */
    public static void b() {
        a_6 = new d(false, false);
    }

    @Override
    public String toString() {
        return "DebugConfig{logcat=" + logcat + ", file=" + file + "}";
    }
}
