/*
 * Routes every line written with g to logcat and to a log file, each behind its own minimum level.
 * The flags and levels are volatile so g can read them without locking. The file writer is touched
 * only inside synchronized methods; it is opened on the first line written and closed by a, c and
 * e.
 */
package com.microsoft.clarity.mp;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the SDK's log goes: logcat from a minimum level, and a log file in a folder from its own
 * minimum level. Both are off until switched on.
 */
public final class j {
    private static volatile boolean logcatEnabled;
    /**
     * VERBOSE is the lowest standard level, so once logcat is switched on every line passes until
     * b raises the level.
     */
    private static volatile int logcatLevel = Log.VERBOSE;
    /**
     * null means the file output is off.
     */
    private static volatile File fileFolder;
    private static volatile int fileLevel = Log.VERBOSE;
    private static Writer fileWriter;

    private j() {
    }

    /**
     * Turns the file logger off.
     */
    public static synchronized void a() {
        // Both steps run under the class lock, so a write in progress finishes before the folder
        // is cleared and the writer closed.
        fileFolder = null;
        e();
    }

    public static void b(int level) {
        logcatLevel = level;
    }

    /**
     * Turns the file logger on, writing into the folder.
     */
    public static synchronized void c(File folder) {
        // Closes the old writer first, so the next line opens a file in the new folder instead of
        // appending to the old one.
        e();
        fileFolder = folder;
    }

    public static void d(boolean enabled) {
        logcatEnabled = enabled;
    }

    /**
     * Closes the open log file; the next line written opens it again.
     */
    public static synchronized void e() {
        if (fileWriter != null) {
            try {
                fileWriter.close();
            } catch (IOException ignored) {
                // nothing left to write to
            }
            fileWriter = null;
        }
    }

    public static void f(int level) {
        fileLevel = level;
    }

    /**
     * Writes one line to the outputs whose level allows it.
     */
    public static void g(int priority, String tag, String message, Throwable throwable) {
        // For example, with the level at WARN (5), an ERROR line (6) passes and an INFO line (4)
        // is dropped.
        if (logcatEnabled && priority >= logcatLevel) {
            Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
        }
        // fileFolder is read here without the lock, and a may clear it before writeFile runs; that
        // is why writeFile checks it again.
        if (fileFolder != null && priority >= fileLevel) {
            writeFile(priority, tag, message, throwable);
        }
    }

    private static synchronized void writeFile(int priority, String tag, String message, Throwable throwable) {
        final File folder = fileFolder;
        if (folder == null) {
            return;
        }
        try {
            if (fileWriter == null) {
                // If the folder cannot be created, the line is dropped silently. The writer stays
                // null, so the next line tries again.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    return;
                }
                // Opened in append mode, so lines already in the file are kept.
                fileWriter = new FileWriter(new File(folder, "perfectlib.log"), true);
            }
            // A new formatter for each line. Locale.US keeps the digits in the timestamp ASCII.
            final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            // The letter comes from priority minus VERBOSE (2), limited to 0 to 5: DEBUG (3) gives
            // D, WARN (5) gives W and ASSERT (7) gives A. Values outside the range are clamped to
            // V or A.
            fileWriter.write(time + " " + "VDIWEA".charAt(Math.max(0, Math.min(5, priority - Log.VERBOSE))) + "/" + tag + ": " + message + '\n');
            if (throwable != null) {
                final StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                fileWriter.write(trace.toString());
            }
            // Flushed after every line, so the file stays current if the process dies.
            fileWriter.flush();
        } catch (IOException ignored) {
            // the log can't fail the SDK
        }
    }
}
