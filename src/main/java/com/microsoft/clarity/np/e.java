/*
 * Downloads one URL to a file. c() creates the parent folder, requires HTTP 200, streams the body
 * to a .part file beside the target and reports progress as b values. Once the stream is closed,
 * it renames the part file onto the target and returns an a holding the result. e itself cannot be
 * instantiated and only groups these types.
 */
package com.microsoft.clarity.np;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What a download emits: its progress while it runs, then its result.
 */
public final class e {
    private e() {
    }

    /**
     * A finished download: the file it wrote and the address it came from.
     */
    public static class a {
        public final String url;
        public final File file;

        public a(String url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override
        public String toString() {
            return "Downloaded{url=" + url + ", file=" + file + "}";
        }
    }

    /**
     * The progress of a running download, from 0 to 1.
     */
    public static final class b {
        private final double progress;

        public b(double progress) {
            this.progress = progress;
        }

        public double c() {
            return progress;
        }
    }

    /**
     * Downloads the address into the file, telling the consumer the progress when the size is
     * known. The file is written under a temporary name and renamed once complete.
     */
    public static a c(String url, File file, com.microsoft.clarity.ht.d progress) throws Exception {
        // mkdirs returns false for a folder that already exists, so it is tried only when the
        // parent is not a folder.
        final File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("can't create " + parent);
        }
        // A failed download leaves only the .part file, never a partial target; the next attempt
        // overwrites it, because FileOutputStream truncates.
        final File partial = new File(file.getPath() + ".part");
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            // Any code other than 200 is an error, including other 2xx codes; a redirect that
            // HttpURLConnection follows reports the final code.
            final int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed, code=" + code + ", url=" + url);
            }
            // This is -1 when the server sends no length, and then no progress is reported.
            final long total = connection.getContentLengthLong();
            long done = 0L;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                final byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (progress != null && total > 0) {
                        // After 8192 of 20000 bytes the value is 0.4096; it reaches 1.0 only when
                        // the length was exact.
                        progress.accept(new b((double) done / total));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        // Runs after the streams are closed, so the whole body is on disk before the file takes
        // the target name.
        if (!partial.renameTo(file)) {
            throw new IOException("can't rename " + partial + " to " + file);
        }
        return new a(url, file);
    }
}
