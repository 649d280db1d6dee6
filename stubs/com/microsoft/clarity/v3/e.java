package com.microsoft.clarity.v3;

import android.view.View;

/** A listener of a gesture on a list's item (a tap), under the obfuscated name the list screens use. */
public interface e {
    void onTap(View view);
}
