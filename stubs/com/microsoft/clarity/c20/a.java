package com.microsoft.clarity.c20;

import android.widget.TextView;

/** Anko's Sdk27PropertiesKt under its obfuscated name: c = the textColor setter. */
public final class a {
    private a() {
    }

    public static void c(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
