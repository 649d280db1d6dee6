/*
 * Opens an asset stream and reports every failure as FileNotFoundException.
 */
package com.microsoft.clarity.dp;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens files of the app's assets.
 */
public final class a {
    private a() {
    }

    /**
     * Other IOExceptions are wrapped with the original as cause, so callers catch one type. The
     * caller must close the returned stream.
     */
    public static InputStream e(Context context, String path) throws FileNotFoundException {
        try {
            return context.getAssets().open(path);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            final FileNotFoundException notFound = new FileNotFoundException(path);
            notFound.initCause(e);
            throw notFound;
        }
    }
}
