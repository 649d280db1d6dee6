/*
 * Only holds the path constant, computed once when the class loads from the external storage root
 * at that moment; the class can't be instantiated.
 */
package com.microsoft.clarity.bs;

import android.os.Environment;

/**
 * Where a developer can put test content for the SDK on the device.
 */
public final class a {
    /** The SDK's folder on the shared storage, with a trailing '/'. */
    public static final String c = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectLib/";

    private a() {
    }
}
