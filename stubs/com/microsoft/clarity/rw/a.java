package com.microsoft.clarity.rw;

import android.app.Activity;

/** dagger.hilt.android.internal.builders.ActivityComponentBuilder under its obfuscated name: a = activity, j = build. */
public interface a {
    a a(Activity activity);

    Object j();
}
