package com.microsoft.clarity.np;

import java.io.File;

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
}
