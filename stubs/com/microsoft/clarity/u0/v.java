package com.microsoft.clarity.u0;

import android.view.MenuItem;
import android.view.View;

/** androidx.core.view.MenuItemCompat under its obfuscated name: c = getActionView. */
public final class v {
    private v() {
    }

    public static View c(MenuItem item) {
        return item.getActionView();
    }
}
