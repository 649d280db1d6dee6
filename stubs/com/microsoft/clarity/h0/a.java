package com.microsoft.clarity.h0;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under its obfuscated name (members keep their names). */
public class a extends ContextCompat {
    protected a() {
    }
}
