package com.microsoft.clarity.zb;

/** com.bumptech.glide.Priority under its obfuscated name. */
public enum c {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
}
