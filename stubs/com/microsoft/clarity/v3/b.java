package com.microsoft.clarity.v3;

import android.view.View;

/** A listener of a gesture on a list's item (a long press), under the obfuscated name the list screens use. */
public interface b {
    void onLongPress(View view);
}
