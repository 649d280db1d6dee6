package com.microsoft.clarity.j0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** androidx.core.content.res.ResourcesCompat under its obfuscated name: f = getDrawable, d = getColor. */
public final class h {
    private h() {
    }

    public static Drawable f(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }

    public static int d(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(res, id, theme);
    }
}
