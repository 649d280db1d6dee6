package com.microsoft.clarity.bq;

import android.text.TextUtils;

import com.renvivel.perfectlib.Configuration;

import java.io.File;

/**
 * The address under which an image of the content is handed to the app: a file URI of the
 * downloaded copy for ImageSource.FILE, the server address for ImageSource.URL.
 */
public final class a {
    private a() {
    }

    public static String e(Configuration.ImageSource source, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        final boolean remote = path.startsWith("http://") || path.startsWith("https://");
        if (source == Configuration.ImageSource.URL || remote || path.startsWith("file:")) {
            return path;
        }
        return android.net.Uri.fromFile(new File(path)).toString();
    }
}
